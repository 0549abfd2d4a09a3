package net.minecraft;

/** Stand-in for Minecraft's class_1713 (SlotActionType, net.minecraft.screen.slot.SlotActionType). */
public class class_1713 {
}
