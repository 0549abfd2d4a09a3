package net.minecraft;

/** Stand-in for Minecraft's class_1776 (EnderPearlItem, net.minecraft.item.EnderPearlItem). */
public class class_1776 extends class_1792 {
}
