package net.minecraft;

/** Stand-in for Minecraft's class_1792 (Item, net.minecraft.item.Item). */
public class class_1792 implements class_1935 {
    public static class class_1793 {
    }
    public static class class_9635 {
    }
}
