package net.minecraft;

/** Stand-in for Minecraft's class_1277 (SimpleInventory, net.minecraft.inventory.SimpleInventory). */
public class class_1277 implements class_1263 {
}
