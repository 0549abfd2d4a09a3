package net.minecraft;

/** Stand-in for Minecraft's class_1781 (FireworkRocketItem, net.minecraft.item.FireworkRocketItem). */
public class class_1781 extends class_1792 {
}
