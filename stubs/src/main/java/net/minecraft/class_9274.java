package net.minecraft;

/** Stand-in for Minecraft's class_9274 (AttributeModifierSlot, net.minecraft.component.type.AttributeModifierSlot): where a modifier applies. */
public enum class_9274 {
    field_49217
}
