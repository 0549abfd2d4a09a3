/*
 * Implements a unique skill with four modes, each driven by a different input callback. Mode 1
 * fires a DraconicPulseProjectile on press. Modes 0, 2 and 3 do their work on every held tick:
 * mode 0 damages everything around the caster, mode 2 damages the entity the caster is aiming at,
 * and mode 3 keeps up a lasting blizzard barrier. onRelease starts the cooldowns for the held
 * modes, while mode 1 sets its own cooldown when it fires. While the skill is in a slot, attackers
 * of its holder receive PRESSURE. Acquisition is gated on a mastered Reshiram or Zekrom skill,
 * essence item counts and total EP.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.projectile.DraconicPulseProjectile;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.magic.barrier.BarrierEntity;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.particle.option.SimpleAuraParticleOptions;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2394;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

public class KyuremSkill extends Skill {
    /**
     * Resolved once when the class is initialised and shared by every instance; all costs,
     * damages, ranges and cooldowns below read from it.
     */
    public static final UniqueMysticismSkillConfig.Kyurem CONFIG =
            ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Kyurem;

    public KyuremSkill() {
        super(SkillType.UNIQUE);
    }

    public double getDefaultAcquiringMagiculeCost() {
        return CONFIG.mpAcquirement;
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/kyurem.png");
    }

    /**
     * nextMode and the switches in getModeId and getMagiculeCost assume exactly modes 0 to 3.
     */
    public int getModes(ManasSkillInstance instance) {
        return 4;
    }

    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "kyurem.glaciate";
            case 1 -> "kyurem.draconic_pulse";
            case 2 -> "kyurem.freeze_dry";
            case 3 -> "kyurem.blizzard";
            default -> super.getModeId(instance, mode);
        };
    }

    /**
     * Any mode outside 0 to 3 costs 0.0 magicules.
     */
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.glaciateMPCost;
            case 1 -> CONFIG.draconicPulseMPCost;
            case 2 -> CONFIG.freezeDryMPCost;
            case 3 -> CONFIG.blizzardMPCost;
            default -> 0.0;
        };
    }

    /**
     * Reverse wraps 0 to a hard-coded 3, while forward uses getModes. For example, forward from 3
     * gives (3 + 1) % 4 = 0, and reverse from 0 gives 3.
     */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        if (reverse) {
            return mode == 0 ? 3 : mode - 1;
        }
        return (mode + 1) % this.getModes(instance);
    }

    /**
     * Returns false when canAcquireWithOtherSkills is off or when the entity is not a class_3222;
     * otherwise all four conditions computed below must hold.
     */
    public boolean checkAcquiringRequirement(class_1657 entity, double newEP) {
        if (!CONFIG.canAcquireWithOtherSkills) {
            return false;
        } else if (entity instanceof class_3222 player) {
            boolean hasZekrom = SkillUtils.hasSkillFully(player, UniqueMysticismSkills.ZEKROM.get());
            boolean hasKyurem = SkillUtils.hasSkillFully(player, UniqueMysticismSkills.KYUREM.get());
            boolean hasReshiram = SkillUtils.hasSkillFully(player, UniqueMysticismSkills.RESHIRAM.get());
            boolean isReshiramMastered = SkillUtils.isSkillMastered(player, UniqueMysticismSkills.RESHIRAM.get());
            boolean isZekromMastered = SkillUtils.isSkillMastered(player, UniqueMysticismSkills.ZEKROM.get());
            // Eligible only if Kyurem is not already held fully and at least one of Reshiram or
            // Zekrom is both held fully and mastered.
            var canLearnSkill = !hasKyurem && ((hasReshiram && isReshiramMastered) || (hasZekrom && isZekromMastered));
            // Both essence checks compare counts read from player.method_14248() under
            // class_3468.field_15372 for the item against the configured amounts, using >=.
            boolean hasEnoughIceEssence = player.method_14248()
                    .method_15025(class_3468.field_15372.method_14956(MysticismMobDropItems.ICE_ESSENCE.get()))
                    >= CONFIG.iceEssenceAmount;
            boolean hasEnoughDragonEssence = player.method_14248()
                    .method_15025(class_3468.field_15372.method_14956(TensuraMobDropItems.DRAGON_ESSENCE.get()))
                    >= CONFIG.dragonEssenceAmount;
            // EP is the sum of the MAX_AURA and MAX_MAGICULE attribute values. For example, 40000
            // + 60000 = 100000 meets a requirement of 100000 because the comparison is >=.
            boolean hasEnoughEP = entity.method_45325(TensuraAttributes.MAX_AURA)
                    + entity.method_45325(TensuraAttributes.MAX_MAGICULE)
                    >= CONFIG.epRequirement;
            return canLearnSkill && hasEnoughIceEssence && hasEnoughDragonEssence && hasEnoughEP;
        } else {
            return false;
        }
    }

    /**
     * PRESSURE is applied only when the skill is in a slot and the source's method_5529() is a
     * class_1309. It uses amplifier 0 and a duration of pressureEffectDuration multiplied by 20.
     * The method returns true in every case.
     */
    public boolean onBeingDamaged(ManasSkillInstance instance, class_1309 entity, class_1282 source, float amount) {
        if (isInSlot(entity) && source.method_5529() instanceof class_1309 attacker) {
            var newEffect = new class_1293(
                    TensuraMobEffects.getReference(MysticismMobEffects.PRESSURE), CONFIG.pressureEffectDuration * 20,
                    0, false, true, true);
            TensuraMobEffect.addEffect(attacker, newEffect, entity, this);
        }

        return true;
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if (mode == 1) {
            // Nothing happens, not even the cooldown, when the energy check fails.
            if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
                entity.method_23667(class_1268.field_5808, true);
                // The projectile gets its skill, speed, radius, cost, damage and position set
                // before method_8649 adds it to the world.
                DraconicPulseProjectile draconicPulse = new DraconicPulseProjectile(entity.method_37908(), entity);
                draconicPulse.setSkill(entity, instance, this, mode);
                draconicPulse.setSpeed(1.5F);
                draconicPulse.setExplosionRadius(CONFIG.draconicPulseExplosionRadius);
                draconicPulse.setMpCost(CONFIG.draconicPulseMPCost);
                draconicPulse.setDamage(CONFIG.draconicPulseDamage);
                draconicPulse.setPosAndShoot(entity);
                entity.method_37908().method_8649(draconicPulse);
                entity.method_37908()
                        .method_43128((class_1657) null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                class_3417.field_14803, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                // The cooldown uses the mastered value once instance.isMastered(entity) is true.
                instance.setCoolDown(instance.isMastered(entity) ? CONFIG.draconicPulseCooldownMastered : CONFIG.draconicPulseCooldown, mode);
            }
        } else if (mode == 3) {
            // Pressing in mode 3 resets BarrierID to 0 and flags the instance dirty, before any
            // onHeld tick calls getLastingBarrier.
            instance.getOrCreateTag().method_10569("BarrierID", 0);
            instance.markDirty();
        }
    }

    /**
     * Each branch returns false when energy runs out, when no target or barrier exists, or when
     * the mode has no case here (mode 1 included).
     */
    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        switch (mode) {
            case 0: {
                if (!EnergyHelper.isOutOfEnergy(living, instance, mode)) {
                    living.method_37908()
                            .method_43128((class_1657) null, living.method_23317(), living.method_23318(), living.method_23321(),
                                    class_3417.field_14858, TensuraSkill.ABILITY_SOUND, 0.6F, 1.0F);
                    // Aura particle size scales with the caster's class_5134.field_47760 attribute
                    // times 4.
                    double size = living.method_45325(class_5134.field_47760) * 4.0;
                    TensuraParticleHelper.addServerAuraParticles(living, new SimpleAuraParticleOptions(0.8F, 0.9F, 1.0F, 1.0F, (float) size, -0.3F), 5, 0.01, 3.0F);
                    // Collects class_1309 entities within the caster's box expanded by
                    // glaciateRange. It excludes the caster itself, entities that are not alive,
                    // and any entity for which living.method_5722 returns true.
                    List<class_1309> list = living.method_37908()
                            .method_8390(class_1309.class, living.method_5829().method_1014(CONFIG.glaciateRange),
                                    (entityData) -> !entityData.method_5779(living)
                                            && entityData.method_5805()
                                            && !living.method_5722(entityData));
                    if (!list.isEmpty()) {
                        for (class_1309 target : list) {
                            // Integer division makes damage step up by 5 every 200 held ticks. At
                            // heldTicks 450, 450 / 200 = 2, so damage is glaciateDamageIncrement +
                            // 10, then capped at the mastered or normal maximum.
                            int damage = CONFIG.glaciateDamageIncrement + heldTicks / 200 * 5;
                            int maxDamage = instance.isMastered(living) ? CONFIG.glaciateMaxDamageMastered : CONFIG.glaciateMaxDamage;
                            if (damage > maxDamage) {
                                damage = maxDamage;
                            }
                            // Players whose method_31549().field_7480 is set are skipped before
                            // any effect or damage is applied.
                            if (target instanceof class_1657 player && player.method_31549().field_7480) {
                                continue;
                            }
                            // The amplifier follows the same 200-tick steps but is capped at 2. At
                            // heldTicks 650, 650 / 200 = 3, which is clamped to 2.
                            int amp = Math.min((heldTicks / 200), 2);
                            TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5909, 100, amp), living, this, mode);
                            target.method_5643(this.createSource(instance, living, class_8111.field_42354, mode), damage);
                        }
                    }
                    // A mastery point is granted every masteryHoldTick held ticks, never at tick
                    // 0.
                    if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                        instance.addMasteryPoint(living);
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (!EnergyHelper.isOutOfEnergy(living, instance, mode)) {
                    // The target is re-selected within 5.0 blocks on every tick. A null target
                    // means no damage and a false return.
                    class_1309 target = ObjectSelectionHelper.getTargetingEntity(living, 5.0, false, true);
                    // A flagged player ends the hold before any mastery point is counted.
                    if (target instanceof class_1657 player && player.method_31549().field_7480) {
                        return false;
                    }
                    if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                        instance.addMasteryPoint(living);
                    }
                    if (target != null) {
                        // Particles and sound fire only every 20 ticks, while damage and the base
                        // effect apply on every held tick.
                        if (heldTicks % 20 == 0) {
                            TensuraParticleHelper.spawnServerParticles(target.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, target.method_17681() * 3.0F), target.method_23317(), target.method_23318() + target.method_17682() * 0.33, target.method_23321());
                            TensuraParticleHelper.spawnServerParticles(target.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, target.method_17681() * 3.0F), target.method_23317(), target.method_23318() + target.method_17682() * 0.33, target.method_23321());
                            living.method_37908().method_60511((class_1657) null, target.method_23317(), target.method_23318(), target.method_23321(), TensuraSoundEvents.CAST_ICE, TensuraSkill.ABILITY_SOUND, 0.6F, 1.0F);
                        }
                        boolean hasResist = hasResist(target);
                        // Nullification is checked only when resistance is absent, so a target
                        // with both counts as resistant and can still receive the stronger effect.
                        boolean hasNull = !hasResist && hasNull(target);
                        target.method_5643(createSource(instance, living, class_8111.field_42354, mode), CONFIG.freezeDryDamage);
                        TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5909, 100, 0), living, this, mode);
                        // Resistant targets get the stronger amplifier-5 effect at a 0.1 chance
                        // for 15 duration. Others get it at 0.05 for 30. Nullified targets never
                        // get it but still take freezeDryDamage.
                        double chance = hasResist ? 0.1 : 0.05;
                        if (Math.random() < chance && !hasNull) {
                            TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5909, hasResist ? 15 : 30, 5), living, this, mode);
                        }
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                // Sets the period for both the energy re-check and the hold limit below.
                int holdDuration = 100;
                float radius = CONFIG.blizzardRadius;
                Pair<Double, Double> cost = Pair.of(getAuraCost(living, instance, mode), getMagiculeCost(living, instance, mode));
                // getLastingBarrier is given the radius, the aura and magicule cost pair and
                // heldTicks, and returns the barrier to use. A null result ends the hold.
                BarrierEntity blizzard = BarrierEntity.getLastingBarrier((class_1299<BarrierEntity>) MiscEntityTypes.BLIZZARD.get(), (float) 0, radius, (float) 0, (int) 60, (float) 20, living.method_19538(), living, instance, mode, cost, Pair.of((double) 0, (double) 0), heldTicks);
                if (blizzard != null) {
                    // On the first tick, sets the barrier's age to -20, its secondary damage and
                    // its CHILL effect, and spawns snowflakes at a third of the radius.
                    if (heldTicks == 1) {
                        blizzard.setAge(-20);
                        blizzard.setSecondaryDamage(CONFIG.blizzardDamage);
                        var chill = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CHILL), 2, 600, true, false, true);
                        blizzard.setMobEffect(chill);
                        TensuraParticleHelper.addServerParticlesAroundSelf(living, TensuraParticleTypes.SNOWFLAKE.get(), radius / 3);
                    }
                    // Every 100 held ticks, blizzardMPCost is checked again and the hold ends if
                    // it cannot be paid.
                    if (heldTicks > 1 && heldTicks % holdDuration == 0) {
                        if (EnergyHelper.isOutOfEnergy(living, 0, CONFIG.blizzardMPCost)) {
                            return false;
                        }
                        // Only at exactly tick 100 does the barrier switch to stacking effects
                        // with the second CHILL setup and full-radius snowflakes.
                        if (heldTicks == holdDuration) {
                            blizzard.setEffectStack(true);
                            blizzard.setSecondaryDamage(CONFIG.blizzardDamage);
                            var chillHold = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CHILL), 1, 300, true, false, true);
                            blizzard.setMobEffect(chillHold);
                            TensuraParticleHelper.addServerParticlesAroundSelf(living, TensuraParticleTypes.SNOWFLAKE.get(), radius);
                        }
                    }
                    if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                        instance.addMasteryPoint(living);
                    }
                    // With getMaxHeldTime returning 5, the limit is 4, so the hold continues
                    // through heldTicks 499 and returns false at 500, since 500 / 100 = 5.
                    return heldTicks / holdDuration <= instance.getMaxHeldTime(living) - 1;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Cooldowns start only when TickingSkill reports the mode still ticking. Glaciate and blizzard
     * ignore mastery; freeze dry uses the mastered cooldown when mastered.
     */
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        switch (mode) {
            case 0: {
                if (TickingSkill.isTickingSkill(entity, this, 0)) {
                    instance.setCoolDown(CONFIG.glaciateCooldown, mode);
                }
                break;
            }
            case 2: {
                if (TickingSkill.isTickingSkill(entity, this, 2)) {
                    instance.setCoolDown(instance.isMastered(entity) ? CONFIG.freezeDryCooldownMastered : CONFIG.freezeDryCooldown, mode);
                }
                break;
            }
            case 3: {
                if (TickingSkill.isTickingSkill(entity, this, 3)) {
                    instance.setCoolDown(CONFIG.blizzardCooldown, mode);
                }
                break;
            }
        }
    }

    // Cold resistance checks
    private static boolean hasResist(class_1309 entity) {
        // True if either cold or thermal fluctuation resistance is toggled on. In freeze dry this
        // raises the proc chance and halves the stronger effect's duration.
        return SkillUtils.isSkillToggled(entity, ResistanceSkills.COLD_RESISTANCE.get()) || SkillUtils.isSkillToggled(entity, ResistanceSkills.THERMAL_FLUCTUATION_RESISTANCE.get());
    }

    private static boolean hasNull(class_1309 entity) {
        // True if either nullification skill is toggled. Freeze dry then never applies the
        // stronger effect.
        return SkillUtils.isSkillToggled(entity, ResistanceSkills.COLD_NULLIFICATION.get()) || SkillUtils.isSkillToggled(entity, ResistanceSkills.THERMAL_FLUCTUATION_NULLIFICATION.get());
    }
}
