package net.minecraft;

/** Stand-in for Minecraft's class_1776 (EnderPearlItem, net.minecraft.item.EnderPearlItem). */
public class class_1776 extends class_1792 {
    public class_1776(class_1792.class_1793 settings) { super(settings); }
}
