package net.minecraft;

/** Stand-in for Minecraft's class_1263 (Inventory, net.minecraft.inventory.Inventory). */
public interface class_1263 extends class_3829 {
}
