/*
 * Defines an extra skill that gives a toggled light-element boost and fires a lasting beam on each
 * tick the key is held. It also provides the static check that teaches this skill.
 * learnLightManipulation counts mastered light-tagged skills and teaches this skill once a
 * configured count is reached. Mastering this skill then teaches Light Domination if the entity's
 * base EP is high enough. Toggling on multiplies the light boost attribute by a configured factor,
 * and toggling off removes that same multiplier, so the two must stay paired.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.data.MysticismSkillTags;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.beam.BeamProjectile;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class LightManipulationSkill extends Skill {
    /**
     * Config section read once when the class loads; it feeds the cost, the boost, the beam damage
     * and range, and both learning thresholds.
     */
    public static final ExtraMysticismSkillConfig.LightManipulation CONFIG = ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class).LightManipulation;
    public LightManipulationSkill() {
        super(SkillType.EXTRA);
    }
    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/extra/light_manipulation.png");
    }

    @Override
    public boolean checkAcquiringRequirement(class_1657 player, double acquisitionEP) {
        // Only entities whose light spirit level id is at least 1 can acquire the skill.
        return TensuraStorages.getSpiritFrom(player).getSpiritLevelId(Element.LIGHT)>=1;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance mysticism, class_1309 entity) {
        return true;
    }

    @Override
    public void onSkillMastered(ManasSkillInstance instance, class_1309 entity) {
        // Mastery alone is not enough: if base max EP is below dominationEpAcquirement, Light
        // Domination is not learned, and nothing in this class checks it again.
        if(EnergyHelper.getBaseMaxEP(entity)<CONFIG.dominationEpAcquirement)
            return;
        LightDominationSkill dominationSkill = (LightDominationSkill) ExtraMysticismSkills.LIGHT_DOMINATION.get();
        SkillHelper.learnSkill(entity, dominationSkill.createLearningInstance(entity));
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    @Override
    public void onToggleOn(ManasSkillInstance mysticism, class_1309 entity) {
        // Uses the same CONFIG.manipulationBoost that onToggleOff removes; changing only one side
        // would leave a stale multiplier on the attribute.
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.LIGHT_BOOST, CONFIG.manipulationBoost);
    }

    @Override
    public void onToggleOff(ManasSkillInstance mysticism, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.LIGHT_BOOST, CONFIG.manipulationBoost);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Each press stores 0 under BeamID in the instance tag and marks the instance dirty so the
        // changed tag is tracked.
        instance.getOrCreateTag().method_10569("BeamID", 0);
        instance.markDirty();
    }

    @Override
    public boolean onHeld(ManasSkillInstance mysticism, class_1309 entity, int ticksHeld, int mode) {
        // Grants a mastery point every masteryHoldTick ticks and skips tick 0; with a value of 20,
        // points land at ticks 20, 40 and 60.
        if (ticksHeld % BASE_CONFIG.Mastery.masteryHoldTick == 0 && ticksHeld > 0) {
            mysticism.addMasteryPoint(entity);
        }
        double auraCost = this.getAuraCost(entity, mysticism, mode);
        double magiculeCost = this.getMagiculeCost(entity, mysticism, mode);
        // The same aura/magicule pair is passed for both cost arguments of the beam.
        Pair<Double, Double> cost = Pair.of(auraCost, magiculeCost);
        // Called on every held tick with CONFIG.damage and CONFIG.range, firing from the entity's
        // eye position.
        BeamProjectile.spawnLastingBeam(MiscEntityTypes.SOLAR_BEAM.get(), CONFIG.damage, 1f, 21, CONFIG.range, 0, entity.method_33571(), entity, mysticism, mode, cost, cost, ticksHeld);
        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_LIGHT.get(), TensuraSkill.ABILITY_SOUND, 0.8F, 0.5F);
        // Returns true on every held tick; this method has no path that returns false.
        return true;
    }
    /**
     * Counts light skills toward learning: the given instance adds 1 if it carries the light tag,
     * and each learned skill adds 1 if it is not temporary, is mastered and is light-tagged.
     * Example: with lightSkillAcquirement 3, a tagged instance plus two mastered light skills
     * gives 3 and the skill is learned; a total of 2 returns without learning.
     */
    public static void learnLightManipulation(ManasSkillInstance instance, class_1309 entity) {
        int skills = instance.is(MysticismSkillTags.LIGHT_SKILLS)?1:0;
        for (ManasSkillInstance skill : SkillAPI.getSkillsFrom(entity).getLearnedSkills()){
            if (skill.isTemporarySkill())
                continue;
            if (!skill.isMastered(entity))
                continue;
            if (!skill.is(MysticismSkillTags.LIGHT_SKILLS))
                continue;
            skills++;
        }
        if (skills<CONFIG.lightSkillAcquirement)
            return;
        LightManipulationSkill skill = (LightManipulationSkill) ExtraMysticismSkills.LIGHT_MANIPULATION.get();
        SkillHelper.learnSkill(entity, skill.createLearningInstance(entity));
    }
}
