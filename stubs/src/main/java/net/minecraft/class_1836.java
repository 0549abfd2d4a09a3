package net.minecraft;

/** Stand-in for Minecraft's class_1836 (TooltipType, net.minecraft.item.tooltip.TooltipType). */
public class class_1836 {
}
