package net.minecraft;

/** Stand-in for Minecraft's class_1735 (Slot, net.minecraft.screen.slot.Slot). */
public class class_1735 {
}
