package net.minecraft;

/** Stand-in for Minecraft's class_1299 (EntityType, net.minecraft.entity.EntityType). */
public class class_1299<T extends class_1297> {
    public static class class_1300 {
    }
}
