/*
 * An extra skill that is acquired once Darkness Manipulation is mastered and the new EP reaches
 * that skill's configured threshold. Toggling on multiplies the darkness boost attribute and, when
 * this skill is already mastered at that moment, applies darkness resist degradation, and toggling
 * off removes both. A key press resets the stored beam id, and each held tick then spawns or keeps
 * a lasting darkness cannon beam fired from the eyes, plays a sound and can grant mastery.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.beam.BeamProjectile;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.AttributeHelper;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class DarknessDominationSkill extends Skill {

    public DarknessDominationSkill() {
        super(Skill.SkillType.EXTRA);
    }

    /**
     * Boost, cost, damage and range are all read from this config section once, when the class
     * loads.
     */
    public static final ExtraMysticismSkillConfig.DarknessManipulation CONFIG = (ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class)).DarknessManipulation;

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/extra/darkness_domination.png");
    }

    @Override
    public boolean checkAcquiringRequirement(class_1657 entity, double newEP) {
        // Needs a mastered Darkness Manipulation and EP at or above the threshold, so an equal
        // value passes.
        if (!SkillUtils.isSkillMastered(entity, (ManasSkill) ExtraMysticismSkills.DARKNESS_MANIPULATION.get()))
            return false;
        return newEP >= DarknessManipulationSkill.CONFIG.dominationEpAcquirement;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 living) {
        return true;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.DARKNESS_BOOST, CONFIG.dominationBoost);
        // Degradation depends on mastery at toggle-on time, while toggle-off removes it either
        // way.
        if (instance.isMastered(entity)) {
            AttributeHelper.applyDominationDegradation(entity, TensuraAttributes.DARKNESS_RESIST_DEGRADATION, DarknessManipulationSkill.CONFIG.resistDegradationAcquirement);
        }
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.DARKNESS_BOOST, CONFIG.dominationBoost);
        AttributeHelper.removeDominationDegradation(entity, TensuraAttributes.DARKNESS_RESIST_DEGRADATION);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Resets BeamID to 0 before the hold begins, and markDirty flags the changed tag.
        instance.getOrCreateTag().method_10569("BeamID", 0);
        instance.markDirty();
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Unlike the hold logic in Cryogenic Cessation, tick 0 also grants mastery here, since 0
        // passes the modulo check.
        if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0)
            instance.addMasteryPoint(entity);
        // The same aura and magicule cost pair is passed twice to the beam spawner.
        Pair<Double, Double> cost = Pair.of(getAuraCost(entity, instance, mode), getMagiculeCost(entity, instance, mode));
        // The beam starts at the owner's eye position and reaches CONFIG.range, with the
        // configured damage.
        BeamProjectile.spawnLastingBeam((class_1299)MiscEntityTypes.DARKNESS_CANNON.get(), CONFIG.damage, 1.0F, 21, (float) CONFIG.range, 0.0F, entity.method_33571(), entity, instance, mode, cost, cost, heldTicks);
        // Plays at volume 0.8 and pitch 0.5 on every held tick.
        entity.method_37908().method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_DARK.get(), TensuraSkill.ABILITY_SOUND, 0.8F, 0.5F);
        return true;
    }
}
