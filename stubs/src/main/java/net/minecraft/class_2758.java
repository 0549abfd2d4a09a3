package net.minecraft;

/** Stand-in for Minecraft's class_2758 (IntProperty, net.minecraft.state.property.IntProperty). */
public class class_2758 {
}
