package net.minecraft;

/** Stand-in for Minecraft's class_1814 (Rarity, net.minecraft.util.Rarity). */
public class class_1814 {
}
