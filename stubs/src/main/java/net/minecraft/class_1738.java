package net.minecraft;

/** Stand-in for Minecraft's class_1738 (ArmorItem, net.minecraft.item.ArmorItem). */
public class class_1738 extends class_1792 {
    public static class class_8051 {
    }
}
