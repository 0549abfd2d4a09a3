package net.minecraft;

/** Stand-in for Minecraft's class_77 (ItemEntry, net.minecraft.loot.entry.ItemEntry). */
public class class_77 {
}
