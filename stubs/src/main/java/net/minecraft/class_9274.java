package net.minecraft;

/** Stand-in for Minecraft's class_9274 (AttributeModifierSlot, net.minecraft.component.type.AttributeModifierSlot). */
public class class_9274 {
}
