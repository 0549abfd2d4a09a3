/*
 * Implements a beneficial effect that, every ten ticks, restores missing health by spending aura,
 * and at amplifier one or higher also restores spiritual health; canStopDeath separately reports
 * true for damage sources it applies to. Each tick looks up the skill that granted the effect,
 * picks a mastered or unmastered cost from TenacitySkill's config, and asks EnergyHelper for that
 * much aura. Any shortfall shrinks the heal. Running short ends the effect for non-players, and
 * for players whose source skill is toggled on it switches that skill off. Below amplifier one,
 * shouldCancelAuraHealing lets certain debuffs block the health part.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.ability.skill.intrinsic.TenacitySkill;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.storage.effect.EffectStorage;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_4081;
import net.minecraft.class_8103;

public class AuraHealingEffect extends TensuraMobEffect {
    public AuraHealingEffect() {
        super(class_4081.field_18271, new Color(222, 56, 56).getRGB());
    }

    /**
     * Returning false makes vanilla remove the effect, so each false branch below ends the aura
     * healing, while true keeps it running.
     */
    public boolean method_5572(class_1309 entity, int pAmplifier) {
        // Ends the effect when interaction is cancelled for the entity or it is no longer alive.
        if (!SkillUtils.shouldCancelInteraction(entity) && entity.method_5805()) {
            double maxHealth = (double)EffectStorage.getSeveranceMaxHealth(entity);
            // A severance max health at or below zero leaves nothing to heal toward, so the effect
            // ends.
            if (maxHealth <= (double)0.0F) {
                return false;
            } else {
                class_1293 regeneration = entity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING));
                // Without an active instance there is no source skill or amplifier to read, so the
                // tick does nothing but keeps the effect.
                if (regeneration == null) {
                    return true;
                } else {
                    Skills skills = SkillAPI.getSkillsFrom(entity);
                    // The source ability slot tells which skill applied the effect; without one,
                    // instance stays empty and every map call below falls back to false, so the
                    // unmastered cost is used and nothing gets toggled off.
                    AbilitySlot skill = regeneration.tensura$getSourceAbility();
                    Optional<ManasSkillInstance> instance;
                    if (skill != null && skill.getSkill() != null) {
                        instance = skills.getSkill(skill.getSkill());
                    } else {
                        instance = Optional.empty();
                    }

                    // This is zero or negative when current health is at or above the severance
                    // max, and then the health part is skipped.
                    float lackedHealth = (float)maxHealth - entity.method_6032();
                    if (lackedHealth > 0.0F && !this.shouldCancelAuraHealing(entity)) {
                        double cost;
                        if ((Boolean)instance.map((s) -> s.isMastered(entity)).orElse(false)) {
                            cost = TenacitySkill.CONFIG.auraCostMastered;
                        } else {
                            cost = TenacitySkill.CONFIG.auraCost;
                        }

                        // The request is missing health times cost, and the result is read as the
                        // aura that could not be paid; the last argument is 0 for players and 10
                        // for other entities.
                        float lackedAura = (float)EnergyHelper.isOutOfAuraConsuming(entity, (double)lackedHealth * cost, entity.method_5864().equals(class_1299.field_6097) ? (double)0.0F : (double)10.0F);
                        if (lackedAura > 0.0F) {
                            // Heals only what the paid aura covers: with 20 missing health and
                            // cost 2, 40 aura is requested, and a shortfall of 10 leaves 20 - 10 /
                            // 2 = 15 healed.
                            lackedHealth = (float)((double)lackedHealth - (double)lackedAura / cost);
                            this.heal(entity, lackedHealth);
                            // Non-players lose the effect as soon as aura runs short.
                            if (!entity.method_5864().equals(class_1299.field_6097)) {
                                return false;
                            }

                            // A player whose source skill is toggled on has it switched off, the
                            // skill storage marked dirty, and a red chat message sent before the
                            // effect ends; if the skill is untoggled or missing, the player keeps
                            // the effect and goes on to the spiritual health part.
                            if ((Boolean)instance.map(ManasSkillInstance::isToggled).orElse(false)) {
                                ((ManasSkillInstance)instance.get()).setToggled(false);
                                skills.markDirty();
                                entity.method_43496(class_2561.method_43469("tensura.skill.lack_aura.toggled_off", new Object[]{((ManasSkillInstance)instance.get()).getChatDisplayName(true)}).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
                                return false;
                            }
                        } else {
                            this.heal(entity, lackedHealth);
                        }
                    }

                    // Spiritual health regeneration needs amplifier one or higher and the config
                    // switch, and the debuff check above does not gate it.
                    if (pAmplifier >= 1 && TenacitySkill.CONFIG.shouldRegenSHPOnMastery) {
                        IExistence existence = TensuraStorages.getExistenceFrom(entity);
                        double SHP = existence.getSpiritualHealth();
                        double maxSHP = entity.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH);
                        double lackedSHP = maxSHP - SHP;
                        if (lackedSHP > (double)0.0F) {
                            double cost;
                            if ((Boolean)instance.map((s) -> s.isMastered(entity)).orElse(false)) {
                                cost = TenacitySkill.CONFIG.shpAuraCostMastered;
                            } else {
                                cost = TenacitySkill.CONFIG.shpAuraCost;
                            }

                            // Unlike the health request, the aura amount here is truncated to an
                            // int, so 7.9 missing points at cost 1 request 7 aura.
                            double lackedAura = EnergyHelper.isOutOfAuraConsuming(entity, (int)(lackedSHP * cost), entity.method_5864().equals(class_1299.field_6097) ? (double)0.0F : (double)10.0F);
                            if (lackedAura > (double)0.0F) {
                                lackedSHP -= lackedAura / cost;
                                this.healSHP(entity, existence, SHP, lackedSHP, maxSHP);

                                if (!entity.method_5864().equals(class_1299.field_6097)) {
                                    return false;
                                }

                                if ((Boolean)instance.map(ManasSkillInstance::isToggled).orElse(false)) {
                                    ((ManasSkillInstance)instance.get()).setToggled(false);
                                    skills.markDirty();
                                    entity.method_43496(class_2561.method_43469("tensura.skill.lack_aura.toggled_off", new Object[]{((ManasSkillInstance)instance.get()).getChatDisplayName(true)}).method_27692(class_124.field_1061));
                                    return false;
                                }
                            } else {
                                this.healSHP(entity, existence, SHP, lackedSHP, maxSHP);
                            }
                        }

                        return true;
                    } else {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Heals by the given amount and shows a burst of particles around the entity plus two green
     * waves, three times its width, at one third and two thirds of its height.
     */
    private void heal(class_1309 entity, float lackedHealth) {
        entity.method_6025(lackedHealth);
        TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_17741, (double)1.0F);
        TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getGreenWave(0.9F, entity.method_17681() * 3.0F, -0.5F, true), entity.method_23317(), entity.method_23318() + (double)entity.method_17682() * 0.33, entity.method_23321());
        TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getGreenWave(0.9F, entity.method_17681() * 3.0F, -0.5F, true), entity.method_23317(), entity.method_23318() + (double)entity.method_17682() * 0.66, entity.method_23321());
    }

    private void healSHP(class_1309 entity, IExistence existence, double currentSHP, double lackedSHP, double maxSHP) {
        // Clamped so spiritual health never rises above the attribute maximum.
        existence.setSpiritualHealth(Math.min(currentSHP + lackedSHP, maxSHP));

        TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_17741, (double)1.0F);
        TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getGreenWave(0.9F, entity.method_17681() * 3.0F, -0.5F, true), entity.method_23317(), entity.method_23318() + (double)entity.method_17682() * 0.33, entity.method_23321());
        TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getGreenWave(0.9F, entity.method_17681() * 3.0F, -0.5F, true), entity.method_23317(), entity.method_23318() + (double)entity.method_17682() * 0.66, entity.method_23321());
    }

    /**
     * Ticks run only when the remaining duration is a multiple of 10, that is twice a second at 20
     * ticks per second.
     */
    public boolean method_5552(int pDuration, int pAmplifier) {
        return pDuration % 10 == 0;
    }

    /**
     * Amplifier one or higher overrides every debuff; below that, curse, frost or brimstone flames
     * at any level, or black burn at level one or higher, block the health regeneration.
     */
    private boolean shouldCancelAuraHealing(class_1309 entity) {
        class_1293 instance = entity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING));
        if (instance != null && instance.method_5578() >= 1) {
            return false;
        } else if (entity.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.CURSE))) {
            return true;
        } else if (entity.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.FROST))) {
            return true;
        } else if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES))) {
            return true;
        } else {
            class_1293 backBurnt = entity.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.BLACK_BURN));
            return backBurnt != null && backBurnt.method_5578() >= 1;
        }
    }

    /**
     * Reports true only when the damage source is outside the checked damage-type tag, its barrier
     * bypass level is below 1.75, severance max health is positive, and the entity has this effect
     * at amplifier one or higher.
     */
    public static boolean canStopDeath(class_1282 source, class_1309 entity) {
        if (source.method_48789(class_8103.field_42242)) {
            return false;
        } else if (source.tensura$getBarrierBypassLevel() >= (double)1.75F) {
            return false;
        } else if ((double)EffectStorage.getSeveranceMaxHealth(entity) <= (double)0.0F) {
            return false;
        } else {
            class_1293 regeneration = entity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING));
            if (regeneration == null) {
                return false;
            } else {
                return regeneration.method_5578() >= 1;
            }
        }
    }
}
