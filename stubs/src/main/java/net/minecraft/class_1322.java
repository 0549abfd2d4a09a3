package net.minecraft;

/** Stand-in for Minecraft's class_1322 (EntityAttributeModifier, net.minecraft.entity.attribute.EntityAttributeModifier). */
public class class_1322 {
    public static class class_1323 {
    }
}
