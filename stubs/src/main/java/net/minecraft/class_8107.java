package net.minecraft;

/** Stand-in for Minecraft's class_8107 (DamageEffects, net.minecraft.entity.damage.DamageEffects): which hurt sound a damage type plays. */
public enum class_8107 {
    /** burning */
    field_42278
}
