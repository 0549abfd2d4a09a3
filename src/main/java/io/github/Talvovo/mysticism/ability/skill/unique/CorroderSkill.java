/*
 * Provides a two-mode corrosion skill. In mode 0 (dissolve), onHeld plays sound and aura particles
 * on each held tick, and on every tenth tick it damages nearby entities and adds CORROSION to
 * those whose damage call succeeds. Mode 1 (cross corrosion) must be learned; onPressed flips a
 * CrossCorrosionActivated flag in the instance tag. While the flag is set, onDamageEntity replaces
 * the owner's physical hits made with an item in tag field_42611 by corrosion damage, then starts
 * a mode-1 cooldown. Apart from the modes, a toggled skill adds CORROSION on physical touch via
 * onTouchEntity, and a slotted skill rejects CORROSION on its own user.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class CorroderSkill extends Skill {
    protected static final UniqueMysticismSkillConfig.Corroder CONFIG;

    public CorroderSkill() {
        super(SkillType.UNIQUE);
    }

    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    /**
     * Returns false only when the skill is in one of the entity's slots and the incoming effect is
     * CORROSION. Any other effect, or any effect while the skill is unslotted, returns true.
     */
    public boolean onEffectAdded(ManasSkillInstance instance, class_1309 entity, @Nullable class_1297 source, Changeable<class_1293> effect) {
        if (!this.isInSlot(entity)) {
            return true;
        } else {
            return !((class_1293)effect.get()).method_5579().method_55838(TensuraMobEffects.getReference(TensuraMobEffects.CORROSION));
        }
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0.0;
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/corroder.png");
    }

    public static UniqueMysticismSkillConfig.Corroder getCONFIG() {
        return CONFIG;
    }

    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Alternates between the two modes; reverse is ignored because, with two modes, both
        // directions lead to the other one.
        return mode == 0 ? 1 : 0;
    }

    public List<Integer> getModeLearningList(ManasSkillInstance instance) {
        // Only mode 1 is listed here, and onPressed calls learnMode for it before acting.
        return List.of(1);
    }

    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "corroder.dissolve";
            case 1 -> "corroder.cross_corrosion";
            default -> super.getModeId(instance, mode);
        };
    }

    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        if (instance.isToggled() && TensuraDamageHelper.isPhysicalAttack(source)) {
            class_6880<class_1291> corrosion = TensuraMobEffects.getReference(TensuraMobEffects.CORROSION);
            // Config levels count from 1, so the effect is built with level minus one: a
            // configured level of 2 becomes amplifier 1, and a level of 1 becomes amplifier 0.
            int corrosionDuration = instance.isMastered(owner) ? CONFIG.meleeCorrosionDurationMastered : CONFIG.meleeCorrosionDuration;
            int corrosionLevel = instance.isMastered(owner) ? CONFIG.meleeCorrosionLevelMastered : CONFIG.meleeCorrosionLevel;
            target.method_37222(new class_1293(corrosion, corrosionDuration, corrosionLevel - 1, false, false, false), owner);
        }

        return true;
    }

    /**
     * Any mode other than 0 or 1 costs nothing.
     */
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        double cost;
        switch (mode) {
            case 0 -> cost = CONFIG.dissolveCost;
            case 1 -> cost = CONFIG.crossCorrosionCost;
            default -> cost = 0.0;
        }

        return cost;
    }

    /**
     * The guards run in order, and each returns true with the hit untouched: flag not set, mode-1
     * cooldown running, the source's method_5529 not being the attacker, a non-physical attack, or
     * no energy for mode 1. The flag is not cleared after use, so only the cooldown spaces out
     * repeated triggers.
     */
    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 attacker, class_1309 target, class_1282 source, Changeable<Float> amount) {
        class_1799 item = attacker.method_6047();
        if (!this.activatedMeltingSlash(instance, attacker)) {
            return true;
        } else if (instance.onCoolDown(1)) {
            return true;
        } else if (source.method_5529() != attacker) {
            return true;
        } else if (!TensuraDamageHelper.isPhysicalAttack(source)) {
            return true;
        } else if (EnergyHelper.isOutOfEnergy(attacker, instance, 1)) {
            return true;
        } else {
            if (item.method_31573(class_3489.field_42611)) {
                // The sword hit is cancelled and replaced by scaled corrosion damage
                Float boxed = (Float)amount.get();
                // The original amount is zeroed before the value check, so a null or non-positive
                // hit is also cancelled, and no corrosion damage replaces it.
                amount.set(0.0F);
                if (boxed != null && !(boxed.floatValue() <= 0.0F)) {
                    // For a 10-point hit and a crossCorrosionMultiplier of 1.5, the corrosion
                    // damage is 15.
                    float damage = (float)(boxed.floatValue() * CONFIG.crossCorrosionMultiplier);
                    attacker.method_37908().method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), TensuraSoundEvents.ACID_SIZZLE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    source = this.createSource(instance, attacker, TensuraDamageTypes.CORROSION, 1);
                    target.method_5643(source, damage);
                    // The cooldown is recorded on mode 1, the same index that onCoolDown(1) checks
                    // above; mastery decides which config value is used.
                    instance.setCoolDown(instance.isMastered(attacker) ? CONFIG.crossCorrosionCooldownMastered : CONFIG.crossCorrosionCooldown, 1);
                    // This branch returns the target's method_5805 after the new damage, while
                    // every other branch returns true.
                    return target.method_5805();
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    private boolean activatedMeltingSlash(ManasSkillInstance instance, class_1309 entity) {
        class_2487 tag = instance.getOrCreateTag();
        return tag.method_10577("CrossCorrosionActivated");
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // When learnMode returns true, the press only counts toward learning, and the flag is left
        // unchanged.
        if (mode == 1 && !this.learnMode(instance, entity, mode)) {
            class_2487 tag = instance.getOrCreateTag();
            boolean activated = tag.method_10577("CrossCorrosionActivated");
            tag.method_10556("CrossCorrosionActivated", !activated);
            entity.method_23667(class_1268.field_5808, true);
            // The sound follows the state before the flip, so switching off an active flag plays
            // BUFF_DEACTIVATE.
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), activated ? TensuraSoundEvents.BUFF_DEACTIVATE.get() : TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }

    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Only dissolve is driven by holding; in mode 1 this returns false at once, since that
        // mode works through presses.
        if (mode != 0) {
            return false;
        } else if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            return false;
        } else {
            if (heldTicks % this.BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                instance.addMasteryPoint(entity);
            }

            class_1937 level = entity.method_37908();
            level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.ACID_SIZZLE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            double size = entity.method_45325(class_5134.field_47760) * 4.0;
            TensuraParticleHelper.addServerAuraParticles(entity, TensuraParticleUtils.getAcidAura(1.0F, (float)size, -0.3F), 3, 0.01);
            // Sound and particles play every tick, but damage runs only on multiples of 10: ticks
            // 0, 10, 20 and so on.
            if (heldTicks % 10 != 0) {
                return true;
            } else {
                List<class_1309> list = level.method_8390(class_1309.class, entity.method_5829().method_1014(instance.isMastered(entity) ? (double)CONFIG.dissolveRadiusMastered : CONFIG.dissolveRadius), (living) -> !living.method_5779(entity) && living.method_5805() && !living.method_5722(entity));
                if (!list.isEmpty()) {
                    for(class_1309 target : list) {
                        // A new source is built for each target rather than shared across the
                        // list.
                        class_1282 source = this.createSource(instance, entity, TensuraDamageTypes.CORROSION, mode);
                        // CORROSION is added only when the damage call returns true, so targets
                        // whose damage is rejected get no effect. Unlike in onTouchEntity, the
                        // configured level is passed without subtracting one. It is passed
                        // together with the owner's method_5667 and the AbilitySlot read from the
                        // instance tag.
                        if (target.method_5643(source, instance.isMastered(entity) ? CONFIG.dissolveDamageMastered : CONFIG.dissolveDamage)) {
                            int corrosionDuration = instance.isMastered(entity) ? CONFIG.dissolveCorrosionDurationMastered : CONFIG.dissolveCorrosionDuration;
                            int corrosionLevel = instance.isMastered(entity) ? CONFIG.dissolveCorrosionLevelMastered : CONFIG.dissolveCorrosionLevel;
                            TensuraMobEffect.addEffect(target, TensuraMobEffects.getReference(TensuraMobEffects.CORROSION), corrosionDuration, corrosionLevel, false, false, true, entity.method_5667(), AbilitySlot.fromNBT(instance.getOrCreateTag()));
                        }
                    }
                }

                return true;
            }
        }
    }

    static {
        // Loaded once at class initialisation; getCONFIG hands the same object to callers outside
        // the class.
        CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Corroder;
    }
}
