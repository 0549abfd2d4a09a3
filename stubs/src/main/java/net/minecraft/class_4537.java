package net.minecraft;

/** Stand-in for Minecraft's class_4537 (ThrowablePotionItem, net.minecraft.item.ThrowablePotionItem). */
public class class_4537 extends class_1792 {
    public class_4537(class_1792.class_1793 settings) { super(settings); }
}
