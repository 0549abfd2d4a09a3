package net.minecraft;

/** Stand-in for Minecraft's class_1297 (Entity, net.minecraft.entity.Entity). */
public abstract class class_1297 implements class_5568, class_2165, class_9221, class_1275 {
    public static class class_5529 {
    }
}
