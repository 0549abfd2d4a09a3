package net.minecraft;

/** Stand-in for Minecraft's class_39 (LootTables, net.minecraft.loot.LootTables). */
public class class_39 {
}
