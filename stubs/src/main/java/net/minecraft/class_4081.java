package net.minecraft;

/** Stand-in for Minecraft's class_4081 (StatusEffectCategory, net.minecraft.entity.effect.StatusEffectCategory). */
public enum class_4081 {
    /** beneficial */
    field_18271,
    /** harmful */
    field_18272,
    /** neutral */
    field_18273
}
