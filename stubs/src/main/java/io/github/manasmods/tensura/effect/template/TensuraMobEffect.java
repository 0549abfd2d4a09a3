package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's TensuraMobEffect: a status effect with Tensura's hooks, which Tensura calls
 * while the effect is on an entity (see Tensura's damage hooks); the defaults do nothing and allow
 * everything. addEffect adds an effect together with who (and which skill) applied it.
 */
public class TensuraMobEffect extends class_1291 {
    public TensuraMobEffect(class_4081 category, int color) {
        super(category, color);
    }

    /** The effect ended on the entity (expired or removed). */
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
    }

    /** An attribute modifier of this effect was taken off the entity. */
    public void onAttributeRemoved(class_1309 entity, class_1293 instance) {
    }

    /** The entity carrying the effect is about to be damaged; false cancels the damage. */
    public boolean onBeingDamaged(class_1309 entity, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    /** The entity carrying the effect was damaged. */
    public void onPostBeingDamaged(class_1309 entity, class_1282 source, float amount) {
    }

    /** The carrier damages target; false cancels the damage. */
    public boolean onDamagingEntity(class_1309 attacker, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    /** A player carrying the effect attacks target; false cancels the attack. */
    public boolean onPlayerAttack(class_1657 player, class_1297 target) {
        return true;
    }

    public static boolean addEffect(class_1309 target, class_1293 effect, class_1297 source) {
        if (source != null) effect.tensura$setSource(source.method_5667());
        return target.method_37222(effect, source);
    }

    public static boolean addEffect(class_1309 target, class_1293 effect, class_1297 source, ManasSkill skill) {
        return addEffect(target, effect, source, skill, 0);
    }

    public static boolean addEffect(class_1309 target, class_1293 effect, class_1297 source, ManasSkill skill, int mode) {
        if (skill != null) effect.tensura$setSourceAbility(skill, mode);
        return addEffect(target, effect, source);
    }

    public static boolean addEffect(class_1309 target, class_6880<class_1291> effect, int duration, int amplifier, boolean ambient,
                                    boolean visible, boolean showIcon, UUID source, AbilitySlot ability) {
        class_1293 instance = new class_1293(effect, duration, amplifier, ambient, visible, showIcon);
        instance.tensura$setSource(source);
        if (ability != null && ability.getSkill() != null) instance.tensura$setSourceAbility(ability.getSkill(), ability.getMode());
        return target.method_6092(instance);
    }
}
