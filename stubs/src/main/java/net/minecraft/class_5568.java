package net.minecraft;

/** Stand-in for Minecraft's class_5568 (EntityLike, net.minecraft.world.entity.EntityLike). */
public interface class_5568 {
}
