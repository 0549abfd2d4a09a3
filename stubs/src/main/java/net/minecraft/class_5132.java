package net.minecraft;

/** Stand-in for Minecraft's class_5132 (DefaultAttributeContainer, net.minecraft.entity.attribute.DefaultAttributeContainer). */
public class class_5132 {
    public static class class_5133 {
    }
}
