/*
 * Defines a dark red debuff that attaches a -1.0 modifier to fifteen attributes, all under one
 * shared id and one operation. Its periodic hook, running only in a class_3218 level, clears a
 * player's field_7479 flag or grounds a flying IFlying entity.
 */
package io.github.Talvovo.mysticism.effect.debuff;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.template.subclass.IFlying;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class EnkiduEffect extends TensuraMobEffect {

    /**
     * Single id shared by every modifier below, so the fifteen registrations are grouped under one
     * key rather than each having its own.
     */
    protected static final class_2960 ENKIDU = class_2960.method_60655("mysticism", "enkidu");

    public EnkiduEffect() {
        super(class_4081.field_18273, new Color(112, 5, 5).getRGB());

        // Each call passes the same amount and operation. Besides the eight class_5134 attributes,
        // the modifier also hits the swim, lava and glide speed multipliers, both auto dodge
        // chances, and aura and magicule regeneration.
        method_5566(class_5134.field_23719, ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(class_5134.field_23720,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(class_5134.field_23721,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(class_5134.field_23723,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(class_5134.field_23728,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(class_5134.field_47758,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(class_5134.field_47759,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(class_5134.field_23717,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(ManasCoreAttributes.LAVA_SPEED_MULTIPLIER,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(ManasCoreAttributes.GLIDE_SPEED_MULTIPLIER,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(TensuraAttributes.AUTO_MELEE_DODGE_CHANCE,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(TensuraAttributes.AUTO_PROJECTILE_DODGE_CHANCE,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(TensuraAttributes.AURA_REGENERATION_MULTIPLIER,ENKIDU, -1.0, class_1322.class_1323.field_6331);
        method_5566(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER,ENKIDU, -1.0, class_1322.class_1323.field_6331);
}


    /**
     * Returns true on every path, so this method never signals that the effect should end.
     */
    public boolean method_5572(class_1309 entity, int amplifier) {
        class_1937 level = entity.method_37908();
        // In any other level type, the method skips all logic and just returns true.
        if (level instanceof class_3218) {
            class_1293 effect = entity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU));
            // Without an active instance of this effect, nothing is changed.
            if (effect == null) {
                return true;
            }
            // A player with field_7479 set has it cleared and method_7355 called. The early return
            // then skips the IFlying check for that player.
            if (entity instanceof class_1657 player && player.method_31549().field_7479) {
                player.method_31549().field_7479 = false;
                player.method_7355();
                return true;
            }
            // Only entities currently reporting isFlying() are switched off; others are untouched.
            if (entity instanceof IFlying flying && flying.isFlying()) {
                flying.setFlying(false);
            }
        }
        return true;
    }

    /**
     * For example, duration 40 gives 40 % 10 = 0 and returns true, while 41 gives 1 and returns
     * false.
     */
    public boolean method_5552(int duration, int amplifier) {
        return duration % 10 == 0; //every 10 ticks
    }
}
