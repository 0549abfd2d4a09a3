package net.minecraft;

/** Stand-in for Minecraft's class_1799 (ItemStack, net.minecraft.item.ItemStack). */
public class class_1799 {
}
