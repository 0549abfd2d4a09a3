package net.minecraft;

/** Stand-in for Minecraft's class_1304 (EquipmentSlot, net.minecraft.entity.EquipmentSlot). */
public class class_1304 {
}
