package net.minecraft;

/** Stand-in for Minecraft's class_1761 (ItemGroup, net.minecraft.item.ItemGroup). */
public class class_1761 {
}
