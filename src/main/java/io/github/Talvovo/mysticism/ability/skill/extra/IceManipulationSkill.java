/*
 * Provides the base ice skill, learned through a count of mastered ice-tagged skills. While
 * toggled, it multiplies the cold boost by manipulationBoost, and toggling off removes that same
 * factor. Holding the key spawns an ice breath each tick, charges energy every 20 ticks and gains
 * mastery at the hold interval. On mastery it grants Ice Domination if base max EP reaches
 * dominationEpAcquirement.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.data.MysticismSkillTags;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class IceManipulationSkill extends Skill {
    public IceManipulationSkill() {
        super(SkillType.EXTRA);
    }

    public static final ExtraMysticismSkillConfig.IceManipulation CONFIG = ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class).IceManipulation;

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism","textures/skill/extra/ice_manipulation.png");
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity){
        return true;
    }

    public void onSkillMastered(ManasSkillInstance instance, class_1309 entity) {
        // Strict less-than returns early, so base max EP equal to the threshold grants Ice
        // Domination; this matches the inclusive check in IceDominationSkill.
        if (EnergyHelper.getBaseMaxEP(entity)<CONFIG.dominationEpAcquirement) return;
        SkillHelper.learnSkill(entity, ExtraMysticismSkills.ICE_DOMINATION.get().createLearningInstance(entity));
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity){
        AttributeHelper.multiplyElementalBoost(entity, MysticismAttributes.COLD_BOOST, CONFIG.manipulationBoost);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        // Uses the same manipulationBoost value as onToggleOn, so the cold boost returns to its
        // prior value only if the config is unchanged in between.
        AttributeHelper.removeElementalMultiplier(entity, MysticismAttributes.COLD_BOOST, CONFIG.manipulationBoost);
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Energy is checked on ticks that are multiples of 20, including tick 0, so the first held
        // tick already needs enough energy.
        if(heldTicks%20==0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) return false;
        // The heldTicks>0 guard keeps tick 0 from giving a mastery point, even though 0 is a
        // multiple of every interval.
        if(heldTicks%BASE_CONFIG.Mastery.masteryHoldTick==0 && heldTicks>0) instance.addMasteryPoint(entity);
        float damage = instance.isMastered(entity) ? (float) CONFIG.damageMastered : CONFIG.damage;
        // Damage switches to damageMastered once mastered, and a breath entity is spawned on every
        // held tick.
        BreathEntity.spawnBreathEntity(MiscEntityTypes.ICE_BREATH.get(), entity, instance, damage, this, mode);
        if (heldTicks % 2 == 0) entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_ICE.get(), TensuraSkill.ABILITY_SOUND, 0.75F, 1.0F);
        return true;
    }

    /**
     * Counts 1 for an ice-tagged source plus each learned skill that is permanent, mastered and
     * ice-tagged, then grants Ice Manipulation at iceSkillAcquirement or more. For example, with a
     * threshold of 2, an untagged source and two mastered ice skills gives 2.
     */
    public static void learnIceManipulation(ManasSkillInstance source, class_1309 entity) {
        int skills = source.is(MysticismSkillTags.ICE_SKILLS) ? 1: 0;
        // Returns before counting when Ice Manipulation is already held permanently, so an owned
        // skill is never learned again.
        if(SkillUtils.hasSkillPermanently(entity, ExtraMysticismSkills.ICE_MANIPULATION.get())) return;
        for(ManasSkillInstance instance: SkillAPI.getSkillsFrom(entity).getLearnedSkills()){
            if(instance.isTemporarySkill()) continue;
            if(!instance.isMastered(entity)) continue;
            if(!instance.is(MysticismSkillTags.ICE_SKILLS)) continue;
            skills++;
        }
        if(skills<CONFIG.iceSkillAcquirement) return;
        SkillHelper.learnSkill(entity, ExtraMysticismSkills.ICE_MANIPULATION.get().createLearningInstance(entity));
    }
}
