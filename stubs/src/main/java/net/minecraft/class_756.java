package net.minecraft;

/** Stand-in for Minecraft's class_756 (BuiltinModelItemRenderer, net.minecraft.client.render.item.BuiltinModelItemRenderer). */
public class class_756 {
}
