package io.github.manasmods.manascore.attribute.api;

import net.minecraft.class_1657;
import net.minecraft.class_5134;

/** Stand-in for ManasCore's ManasCoreAttributeUtils. */
public class ManasCoreAttributeUtils {
    /** The player's attack damage attribute value. */
    public static float getAttackDamage(class_1657 player) {
        return (float) player.method_45325(class_5134.field_23721);
    }
}
