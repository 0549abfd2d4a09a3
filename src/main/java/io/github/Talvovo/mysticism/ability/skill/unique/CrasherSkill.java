/*
 * Runs a two-mode unique skill. Mode 0, while held, plays a sound and an aura, and every 20 ticks
 * with energy left it grants mastery, may stack INSANITY on the user and slows and damages each
 * nearby class_1309 that the filter admits. Mode 1 keeps a chosen dimension name in the instance
 * tag: onScroll cycles it through a fixed list, onHeld shows it to a class_1657 holder, and
 * onRelease maps it through getTargetDimension, teleports to a spot from findNearestSafeBlock,
 * then grants mastery and sets the cooldown. The static CONFIG supplies the costs, chances,
 * radius, damage, levels and durations.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.SpawnPointHelper;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.extra.ThoughtAccelerationSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class CrasherSkill extends Skill {
    /**
     * Read once at class initialisation and shared by every instance of this skill.
     */
    protected static final UniqueMysticismSkillConfig.Crasher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Crasher;

    /**
     * The same key goes to ThoughtAccelerationSkill.onToggle on toggle on and on toggle off.
     */
    protected static final class_2960 CRASHER = class_2960.method_60655("mysticism", "crasher");

    public CrasherSkill() {
        super(SkillType.UNIQUE);
    }

    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/crasher.png");
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 2; // Mode 0: Destroyer Haki, Mode 1: Dimension Hopper
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, CRASHER, true);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, CRASHER, false);
    }

    @Override
    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        // Negative mastery and every mode but 1 refuse scrolling, so only the dimension hopper
        // gets scroll input.
        if (instance.getMastery() < 0) return false;
        if (mode != 1) return false;
        return true;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        if (instance.getMastery() < 0) return false;
        return true;
    }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean scroll) {
        // The scroll flag is ignored, and any mode other than 0, out-of-range values included,
        // goes back to 0.
        return mode == 0 ? 1 : 0; // Switch between mode 0 and mode 1
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "crasher.destroyer_haki";
            case 1 -> "crasher.dimension_hopper";
            // Modes outside 0 and 1 fall back to the parent's id.
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.destroyerHakiCost;
            case 1 -> CONFIG.dimensionHopperCost;
            // Unknown modes cost nothing.
            default -> 0.0;
        };
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        switch (mode) {
            case 0 -> {
                // Destroyer Haki Mode
                living.method_37908().method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(), TensuraSoundEvents.ENERGY_DRAIN.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
                // The aura size is four times the living's field_47760 attribute value; a value of
                // 1.0 gives 4.0.
                double size = living.method_45325(class_5134.field_47760) * 4;
                TensuraParticleHelper.addServerAuraParticles(living, TensuraParticleUtils.getBlackAura(0.5F, (float) size, -0.3F), 5, 0.01, 3);

                // heldTicks 0 also passes the modulo, so the first pulse fires at once, but the
                // check below withholds mastery on that tick.
                if (heldTicks % 20 == 0 && !EnergyHelper.isOutOfEnergy(living, instance, mode)) {
                    if (heldTicks > 0) {
                        this.addMasteryPoint(instance, living);
                    }

                    // Apply Insanity effect randomly
                    if (heldTicks % 200 == 0) { // Every 10 seconds (200 ticks)
                        // insanityChance is a percentage: 25 becomes 0.25 and passes when the
                        // random float is at most 0.25.
                        if (living.method_59922().method_43057() <= CONFIG.insanityChance / 100.0f) { // Random chance
                            int level = CONFIG.insanityLevel;
                            var insanity = living.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY));
                            // An existing INSANITY stacks: with a method_5578 value of 1 and
                            // insanityLevel 1, the new level is 2.
                            if (insanity != null) level = insanity.method_5578() + CONFIG.insanityLevel;
                            TensuraMobEffect.addEffect(living, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY), CONFIG.insanityDuration, level, false, false, false), living, this, mode);
                        }
                    }

                    // Damage and slow nearby entities
                    List<class_1309> list = living.method_37908().method_8390(class_1309.class, living.method_5829().method_1014(CONFIG.destroyerHakiRadius), (entity) -> {
                        return !entity.method_5779(living) && entity.method_5805() && !entity.method_5722(living);
                    });
                    if (!list.isEmpty()) {
                        // Owner EP is read once per pulse and is the divisor in each target's
                        // ratio.
                        double ownerEP = EnergyHelper.getMaxEP(living);
                        for (class_1309 target : list) {
                            // Such a class_1657 is skipped entirely, taking neither the slow nor
                            // the damage.
                            if (target instanceof class_1657 player && player.method_31549().field_7480) continue;
                            double targetEP = EnergyHelper.getMaxEP(target);
                            // Base value minus target EP over owner EP: with base 2.0, owner 1000
                            // and target 500 this is 2.0 - 0.5 = 1.5.
                            double difference = (instance.isMastered(living) ? CONFIG.destroyerHakiEPMastered : CONFIG.destroyerHakiEP) - (targetEP / ownerEP);
                            // A target whose EP ratio exceeds the base gets no slow but still
                            // takes the damage below.
                            if (!(difference < 0)) {
                                // The level grows by one per epDifferenceMultiplier of difference:
                                // 1.5 with a multiplier of 0.5 gives 1 + 3 = 4.
                                int level = 1 + (int) (difference / CONFIG.epDifferenceMultiplier);
                                int slowDuration = instance.isMastered(living) ? CONFIG.slowDurationMastered : CONFIG.slowDuration;
                                TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5909, slowDuration, level), living, this, mode);
                            }
                            // Each target gets a fresh VOID source with resistance bypass level
                            // 1.0, then the mastered or base damage.
                            class_1282 damageSource = this.createSource(instance, living, MysticismDamageTypes.VOID, mode);
                            damageSource.tensura$setResistanceBypassLevel(1.0F);
                            double damage = instance.isMastered(living) ? CONFIG.destroyerHakiDamageMastered : CONFIG.destroyerHakiDamage;
                            target.method_5643(damageSource, (float) damage);
                        }
                    }
                }
                // Mode 0 returns true even on pulses skipped for lack of energy.
                return true;
            }
            case 1 -> {
                // Dimension Hopper Mode
                class_2487 tag = instance.getOrCreateTag();
                // An empty dimension entry reads as Overworld, which matches the default
                // dimensionIndex 0 that onScroll starts from.
                String currentDimension = (tag != null && !tag.method_10558("dimension").isEmpty()) ? tag.method_10558("dimension") : "Overworld";

                if (living instanceof class_1657 player) {
                    // The name is sent on every held tick. Other holders see nothing, but the mode
                    // still returns true.
                    player.method_7353(class_2561.method_43469("mysticism.skill.mode.crasher.dimension_hopper.current_dimension", currentDimension)
                            .method_10862(class_2583.field_24360.method_10977(class_124.field_1062)), true);
                }
                return true;
            }
        }
        // Any mode other than 0 or 1 reports false.
        return false;
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // Acts only on release in mode 1, and only while TickingSkill reports this skill ticking
        // in mode 1 for the entity.
        if (mode == 1 && TickingSkill.isTickingSkill(entity, this, 1)) {
            class_2487 tag = instance.getOrCreateTag();
            String currentDimension = (tag != null && !tag.method_10558("dimension").isEmpty()) ? tag.method_10558("dimension") : "Overworld";

            class_5321<class_1937> targetDimension = getTargetDimension(currentDimension);

            // A null dimension key from an unknown name, or a null method_5682, skips everything
            // below, including mastery and cooldown.
            if (targetDimension != null && entity.method_5682() != null) {
                // Only a class_1657 already in the target dimension is stopped, before mastery and
                // cooldown. Other entities go on and are moved within the same dimension.
                if (entity instanceof class_1657 player && entity.method_37908().method_27983() == targetDimension) {
                    player.method_7353(class_2561.method_43471("mysticism.skill.mode.crasher.dimension_hopper.received_same")
                            .method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), false);
                    return;
                }

                double targetX = entity.method_23317();
                double targetY = entity.method_23318();
                double targetZ = entity.method_23321();


                class_3218 targetLevel = entity.method_5682().method_3847(targetDimension);
                // Coordinates scale by 8 only between field_25179 and field_25180: x 800 becomes
                // 100 one way, and 100 becomes 800 back. Y is never scaled, and other pairs keep
                // the coordinates unchanged.
                if (entity.method_37908().method_27983() == class_1937.field_25179 && targetDimension == class_1937.field_25180) {
                    targetX /= 8;
                    targetZ /= 8;
                } else if (entity.method_37908().method_27983() == class_1937.field_25180 && targetDimension == class_1937.field_25179) {
                    targetX *= 8;
                    targetZ *= 8;
                }

                // With no level for the key, the teleport is skipped, but the mastery and cooldown
                // below still apply.
                if (targetLevel != null) {
                    class_2338 safePos = findNearestSafeBlock(targetX, targetY, targetZ, targetLevel);
                    SpawnPointHelper.teleportToAcrossDimensions(entity, targetLevel, safePos.method_10263(), safePos.method_10264(), safePos.method_10260(), entity.method_36455(), entity.method_36454());

                    // Keep players who may fly in flight after the teleport
                    if (entity instanceof class_1657 player) {

                        if (player.method_31549().field_7478) {
                            player.method_31549().field_7479 = true;
                            player.method_7355();
                        }
                    }
                }

                addMasteryPoint(instance, entity);
                // The cooldown follows every attempt that got this far, including one whose level
                // was missing.
                int cooldown = instance.isMastered(entity) ? CONFIG.dimensionHopperCooldownMastered : CONFIG.dimensionHopperCooldown;
                instance.setCoolDown(cooldown, mode);
            }
        }
    }

    @Override
    public void onScroll(ManasSkillInstance instance, class_1309 living, double scroll, int mode) {
        if (mode == 1) {
            class_2487 tag = instance.getOrCreateTag();
            // The order sets what each dimensionIndex means, and each name must match a case in
            // getTargetDimension or the hop does nothing.
            List<String> dimensions = List.of("Overworld", "Nether", "The End", "Hell", "Elemental Realm", "Kamui Dimension");
            int index = dimensions.size();
            // The scroll amount is truncated to int, so a delta of 0.5 adds 0. The index wraps: 5
            // + 1 becomes 0, 0 - 1 becomes 5, and 5 + 3 also becomes 0.
            int newScale = tag.method_10550("dimensionIndex") + (int) scroll;
            if (newScale >= index) {
                newScale = 0;
            } else if (newScale < 0) {
                newScale = index - 1;
            }
            // The tag and the dirty mark change only when the index actually moves.
            if (tag.method_10550("dimensionIndex") != newScale) {
                tag.method_10569("dimensionIndex", newScale);
                tag.method_10582("dimension", dimensions.get(newScale));
                instance.markDirty();
            }
        }
    }

    /**
     * Scans cubes of half-width r from 1 to 100 around the point, rescanning the whole cube each
     * time, and returns the closest hit of the first r that has any. At r = 100 that is 201³,
     * about 8.1 million positions, with three block reads each.
     */
    private class_2338 findNearestSafeBlock(double x, double y, double z, class_3218 level) {
        class_2338.class_2339 mutablePos = new class_2338.class_2339();
        int radius = 100;

        for (int r = 1; r <= radius; r++) {
            class_2338 best = null;
            double bestDist = Double.MAX_VALUE;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    for (int dy = -r; dy <= r; dy++) {
                        mutablePos.method_10102(x + dx, y + dy, z + dz);
                        class_2680 blockState = level.method_8320(mutablePos);
                        class_2680 blockBelow = level.method_8320(mutablePos.method_10074());
                        class_2680 blockAbove = level.method_8320(mutablePos.method_10084());

                        // The closest hit is an empty block, with an empty block above it, over a
                        // block that passes method_26225. Ties go to the lowest dx, then dz, then dy.
                        if (blockState.method_26215() && blockAbove.method_26215() && blockBelow.method_26225()) {
                            // Squared distance suffices for ordering; offset (1,0,1) scores 2.
                            double dist = dx * dx + dy * dy + dz * dz;
                            if (dist < bestDist) {
                                bestDist = dist;
                                // A copy is stored because mutablePos is overwritten on the next
                                // iteration.
                                best = mutablePos.method_10062();
                            }
                        }
                    }
                }
            }
            if (best != null) {
                return best;
            }
        }

        // With no hit, the raw point is returned truncated toward zero, so -3.7 becomes -3.
        return new class_2338((int) x, (int) y, (int) z); // Fallback
    }

    /**
     * Maps the names from onScroll's list to dimension keys; any other string yields null, which
     * onRelease treats as no target.
     */
    private class_5321<class_1937> getTargetDimension(String dimension) {
        return switch (dimension) {
            case "Overworld" -> class_1937.field_25179;
            case "Nether" -> class_1937.field_25180;
            case "The End" -> class_1937.field_25181;
            case "Hell" -> TensuraDimensions.HELL;
            case "Elemental Realm" -> MysticismDimensions.ELEMENTAL_REALM;
            case "Kamui Dimension" -> MysticismDimensions.KAMUI_DIMENSION;
            default -> null;
        };
    }
}
