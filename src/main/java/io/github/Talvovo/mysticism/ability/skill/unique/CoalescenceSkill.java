/*
 * Implements a three-mode unique skill that pins a single targeted entity, places a shield entity
 * in front of the caster, and spawns a domain entity around the caster. onPressed dispatches on
 * the mode number: each mode checks energy, builds its effect or entity from CONFIG values (taking
 * the mastered variant when instance.isMastered holds), then adds a mastery point and sets that
 * mode's cooldown. While the skill is toggled, onEffectAdded rejects two effects, and onToggleOn
 * strips those same effects when toggling starts.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.effect.ability.FixationEffect;
import io.github.Talvovo.mysticism.entity.skill.EternalDomainEntity;
import io.github.Talvovo.mysticism.entity.skill.SolidificationShieldEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

public class CoalescenceSkill extends Skill {
    /**
     * Read once when the class loads and shared by every instance, so each value below comes from
     * this one config section.
     */
    protected static final UniqueMysticismSkillConfig.Coalescence CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Coalescence;

    public CoalescenceSkill(){super(SkillType.UNIQUE);}

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcqiurement;
    }

    /**
     * Modes 0 to 2 map to their configured magicule costs, and any other mode falls back to a
     * fixed 500. onPressed also passes the mode 1 cost on to the shield it spawns.
     */
    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        double cost;
        switch (mode) {
            case 0 -> cost = CONFIG.fixationCost;
            case 1 -> cost = CONFIG.solidificationCost;
            case 2 -> cost = CONFIG.eternalDomainCost;
            default -> cost = 500;
        }
        return cost;

    }

    /**
     * Only mode 2 must be learned before use; onPressed calls learnMode for it and stops if that
     * call handles the press.
     */
    @Override
    public List<Integer> getModeLearningList(ManasSkillInstance instance){
        return List.of(2);
    }
    /**
     * This lets the mode 1 dismiss branch in onPressed run while the shield cooldown is still
     * active, because that branch is taken only when method_5715 is true.
     */
    @Override
    public boolean canIgnoreCoolDown(ManasSkillInstance instance, class_1309 entity, int mode) {
        return mode == 1 && entity.method_5715();
    }

    /**
     * Adding 2 modulo 3 steps back one mode, so reverse from 0 gives 2, and forward from 2 wraps
     * to 0.
     */
    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        return (mode + (reverse ? 2 : 1)) % 3; // There are 3 modes.
    }
    @Override
    public int getModes(ManasSkillInstance instance) {
        return 3;
    }
    /**
     * While the skill is toggled, the new effect is rejected when it matches either blocked
     * effect. When the skill is not toggled, every effect is allowed.
     */
    @Override
    public boolean onEffectAdded(ManasSkillInstance instance, class_1309 entity, @Nullable class_1297 source, Changeable<class_1293> effect) {
        if (!instance.isToggled())
            return true;
        class_1293 effectInstance = effect.get();
        // The effect instance can be null, so this guard avoids dereferencing it before the
        // comparisons.
        class_1291 mobEffect = effectInstance == null ? null : effectInstance.method_5579().comp_349();
        if (mobEffect == class_1294.field_5909.comp_349())
            return false;
        return mobEffect != TensuraMobEffects.getReference(TensuraMobEffects.BURDEN).comp_349();
    }

    @Override
    public @Nullable class_2960 getSkillIcon(){
        return class_2960.method_60655("mysticism", "textures/skill/unique/coalescence.png");
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        String name;
        switch (mode) {
            case 0 -> name = "coalescence.fixation";
            case 1 -> name = "coalescence.solidification";
            case 2 -> name = "coalescence.eternal_domain";
            default -> name = super.getModeId(instance, mode);
        }
        return name;
    }
    /**
     * Removes exactly the two effects that onEffectAdded blocks while toggled, so none linger from
     * before the toggle.
     */
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        entity.method_6016(class_1294.field_5909);
        entity.method_6016(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN));
    }

    /**
     * Any mastery of zero or more passes this check.
     */
    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_1937 level = entity.method_37908();
        switch (mode) {
            case 0 -> { // Fixation
                // Energy is checked before target selection, so a missed target still goes through
                // this check and then gets the shorter miss cooldown below.
                if (EnergyHelper.isOutOfEnergy(entity, instance, mode))
                    return;

                int range = instance.isMastered(entity) ? CONFIG.fixationRangeMastery : CONFIG.fixationRange;
                class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, range, false, true);
                if (target == null) {
                    if (entity instanceof class_1657 player) {
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.coalescence.fixation.no_target").method_27692(class_124.field_1061), false);
                        player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1, 1);
                    }
                    instance.setCoolDown(instance.isMastered(entity) ? CONFIG.fixationMissCooldownMastered : CONFIG.fixationMissCooldown, mode);
                    return;
                }
                // A target that already has the effect ends the press with no cooldown and no
                // mastery point.
                if (target.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION)))
                    return;

                int duration = instance.isMastered(entity) ? CONFIG.fixationDurationMastered : CONFIG.fixationDuration;
                class_1293 fixation = new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION), duration, 0, false, false, false);

                // When tryApply refuses the effect, the press also ends without a cooldown or
                // mastery point.
                if (!FixationEffect.tryApply(target, fixation))
                    return;

                 // The mastery point is added before isMastered is read again for the cooldown, so
                 // the point that completes mastery already earns the mastered cooldown.
                 instance.addMasteryPoint(entity);
                instance.setCoolDown(instance.isMastered(entity) ? CONFIG.fixationCooldownMastered : CONFIG.fixationCooldown, mode);

                level.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), TensuraSoundEvents.DEBUFF_ACTIVATE.get(),
                        TensuraSkill.ABILITY_SOUND, 1, 1);
                if (target instanceof class_1657 targetPlayer)
                    targetPlayer.method_7353(class_2561.method_43471("mysticism.skill.mode.coalescence.fixation.being_fixated").method_27692(class_124.field_1061), false);
            }
            case 1 -> { // Solidification
                // With method_5715 set, this mode dismisses a shield instead of casting one. Only
                // a shield within the 5 range whose method_24921 is the caster is removed, and
                // this path spends no energy and sets no cooldown.
                if (entity.method_5715()) {
                    SolidificationShieldEntity target = ObjectSelectionHelper.getTargetingEntity(SolidificationShieldEntity.class, entity, 5d, 0.1d, false, true);
                    if (target != null && target.method_24921() == entity) {
                        target.method_31472();

                        entity.method_23667(class_1268.field_5808, true);

                        level.method_60511(null, target.method_23317(), target.method_23318(), target.method_23321(), TensuraSoundEvents.GENERIC_UNCAST, TensuraSkill.ABILITY_SOUND, 1, 1);
                    }
                    return;
                }

                if (EnergyHelper.isOutOfEnergy(entity, instance, mode))
                    return;

                // The placement point is the hit position at most 3 away along the caster's view.
                class_3965 result = ObjectSelectionHelper.getPlayerPOVHitResult(level, entity, class_3959.class_242.field_1348, class_3959.class_3960.field_17559, 3);
                class_243 pos = result.method_17784();
                class_2350 direction = entity.method_58149();

                SolidificationShieldEntity barrier = new SolidificationShieldEntity(level, entity);
                // When the facing axis fails method_10178, the spawn point is raised by half the
                // barrier size, so a size of 4 lifts it by 2.
                if (!direction.method_10166().method_10178())
                    pos = pos.method_1031(0, barrier.getSize() / 2, 0);
                barrier.method_33574(pos);
                barrier.setSkill(instance);
                barrier.setFacingDirection(direction);
                // The aura and magicule costs of this mode are stored on the barrier itself.
                barrier.setApCost(getAuraCost(entity, instance, mode));
                barrier.setMpCost(getMagiculeCost(entity, instance, mode));
                barrier.setLife(instance.isMastered(entity) ? CONFIG.solidificationShieldDurationMastered : CONFIG.solidificationShieldDuration);

                level.method_8649(barrier);

                instance.addMasteryPoint(entity);

                int cooldown = instance.isMastered(entity) ? CONFIG.solidificationCooldownMastered : CONFIG.solidificationCooldown;
                instance.setCoolDown(cooldown, mode);

                entity.method_23667(class_1268.field_5808, true);

                level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 0.5f, 0.5f);
            }
            case 2 -> {
                // learnMode returning true means the press was used for learning this mode, so
                // nothing is spawned.
                if (learnMode(instance, entity, mode)) return;
                if (EnergyHelper.isOutOfEnergy(entity, instance, mode))
                    return;

                EternalDomainEntity field = new EternalDomainEntity(level, entity);
                int life = instance.isMastered(entity) ? CONFIG.eternalDomainLifeMastered : CONFIG.eternalDomainLife;
                int size = instance.isMastered(entity) ? CONFIG.eternalDomainRangeMastered : CONFIG.eternalDomainRange;
                field.setLife(life);
                // The configured range is halved in floating point, so a range of 15 gives a size
                // of 7.5 rather than 7.
                field.setSize(size/2f);
                field.setSkill(entity, instance, this, mode);
                // The field is placed half the range below the caster's position, so a range of 20
                // puts it 10 blocks down.
                field.method_33574(entity.method_19538().method_1031(0,-1*(size/2d),0));

                level.method_8649(field);
                level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 0.5f, 0.5f);

                // As in the other modes, mastery is added before the cooldown choice, so the
                // mastered cooldown can apply right away.
                instance.addMasteryPoint(entity);
                instance.setCoolDown(instance.isMastered(entity) ? CONFIG.eternalDomainCooldownMastered : CONFIG.eternalDomainCooldown, mode);
            }
        }
    }
}
