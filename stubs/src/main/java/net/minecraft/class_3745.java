package net.minecraft;

/** Stand-in for Minecraft's class_3745 (CrossbowUser, net.minecraft.entity.CrossbowUser). */
public interface class_3745 {
    class_1309 method_5968();
}
