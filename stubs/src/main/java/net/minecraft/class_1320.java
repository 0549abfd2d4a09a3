package net.minecraft;

/** Stand-in for Minecraft's class_1320 (EntityAttribute, net.minecraft.entity.attribute.EntityAttribute). */
public class class_1320 {
    public static class class_9764 {
    }
}
