package net.minecraft;

/** Stand-in for Minecraft's class_8046 (Ownable, net.minecraft.entity.Ownable). */
public interface class_8046 {
    class_1297 method_24921();
}
