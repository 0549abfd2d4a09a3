/*
 * Provides the higher ice skill, which can be acquired only after Ice Manipulation is mastered and
 * EP reaches the domination threshold. Toggling on multiplies the cold boost by the domination
 * factor and, if this skill is mastered, also applies cold resistance degradation; toggling off
 * removes both. Holding the key spawns an ice breath every tick, checks energy every 20 ticks and
 * adds mastery at the configured hold interval. Its values come from the same IceManipulation
 * config section that IceManipulationSkill reads.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class IceDominationSkill extends Skill {
    /**
     * This is the same config section that IceManipulationSkill.CONFIG reads, so magiculeCost,
     * damage and damageMastered are shared by both skills, and only dominationBoost separates this
     * tier.
     */
    public static final ExtraMysticismSkillConfig.IceManipulation CONFIG = ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class).IceManipulation;
    public IceDominationSkill() {
        super(SkillType.EXTRA);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism","textures/skill/extra/ice_domination.png");
    }

    @Override
    public boolean checkAcquiringRequirement(class_1657 player, double newEP) {
        if(!SkillUtils.isSkillMastered(player, ExtraMysticismSkills.ICE_MANIPULATION.get())) return false;
        // The comparison is inclusive, so EP equal to dominationEpAcquirement passes here.
        // IceManipulationSkill.onSkillMastered grants at equal base max EP.
        return newEP>= IceManipulationSkill.CONFIG.dominationEpAcquirement;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity){
        return true;
    }


    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.multiplyElementalBoost(entity, MysticismAttributes.COLD_BOOST, CONFIG.dominationBoost);
        // Mastery is checked only at toggle-on, so mastering the skill while it is already on adds
        // degradation only after it is toggled off and on again.
        if(!instance.isMastered(entity)) return;
        AttributeHelper.applyDominationDegradation(entity, MysticismAttributes.COLD_RESIST_DEGRADATION, IceManipulationSkill.CONFIG.resistDegradationAcquirement);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, MysticismAttributes.COLD_BOOST, CONFIG.dominationBoost);
        // Degradation is removed on every toggle-off, whether or not toggle-on applied it.
        AttributeHelper.removeDominationDegradation(entity, MysticismAttributes.COLD_RESIST_DEGRADATION);
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Energy is charged only on ticks 0, 20, 40 and so on; returning false there ends the
        // hold.
        if(heldTicks%20==0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) return false;
        // Mastery is skipped at tick 0 and then added each masteryHoldTick ticks; with an interval
        // of 40, points land on ticks 40, 80 and 120.
        if(heldTicks%BASE_CONFIG.Mastery.masteryHoldTick==0 && heldTicks>0) instance.addMasteryPoint(entity);
        float damage = instance.isMastered(entity) ? (float) CONFIG.damageMastered : CONFIG.damage;
        BreathEntity.spawnBreathEntity(MiscEntityTypes.ICE_BREATH.get(), entity, instance, damage, this, mode);
        // The cast sound plays on even ticks only, while a breath entity is spawned on every held
        // tick.
        if (heldTicks % 2 == 0) entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_ICE.get(), TensuraSkill.ABILITY_SOUND, 0.75F, 1.0F);
        return true;
    }
}
