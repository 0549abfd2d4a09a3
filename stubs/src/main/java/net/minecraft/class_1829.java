package net.minecraft;

/** Stand-in for Minecraft's class_1829 (SwordItem, net.minecraft.item.SwordItem). */
public class class_1829 extends class_1831 {
}
