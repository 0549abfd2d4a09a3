package net.minecraft;

/** Stand-in for Minecraft's class_4537 (ThrowablePotionItem, net.minecraft.item.ThrowablePotionItem). */
public class class_4537 extends class_1792 {
}
