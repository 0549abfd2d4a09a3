package net.minecraft;

/** Stand-in for Minecraft's class_5281 (StructureWorldAccess, net.minecraft.world.StructureWorldAccess). */
public interface class_5281 extends class_5425 {
}
