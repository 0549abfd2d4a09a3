package net.minecraft;

/** Stand-in for Minecraft's class_55 (LootPool, net.minecraft.loot.LootPool). */
public class class_55 {
}
