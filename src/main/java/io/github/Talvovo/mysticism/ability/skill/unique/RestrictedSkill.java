/*
 * Implements a unique skill that trades magicule gain for aura gain. While toggled, it adds
 * movement, fall-safety and armor modifiers and changes outgoing damage. Every attribute modifier
 * it adds uses the single RESTRICTED id, so each removal path clears it from an attribute with one
 * call. The learn, respawn and mastery hooks add the passive set, and onForgetSkill removes it;
 * onToggleOn and onToggleOff must stay paired over the same four attributes. Key presses branch on
 * mode: mode 0 dashes to a looked-at block and damages entities along the path, and mode 1 enters
 * or cancels a countering state.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.battlewill.Battlewill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.data.TensuraBlockTags;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2616;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

public class RestrictedSkill extends Skill {
    /**
     * Tuning values for costs, ranges, damage, multipliers, durations and stat caps, read once
     * when the class loads.
     */
    protected static final UniqueMysticismSkillConfig.Restricted CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Restricted;
    /**
     * Id shared by every modifier the skill adds. Using it on different attributes never collides,
     * and removing by this id clears whatever the skill put on that attribute.
     */
    private static final class_2960 RESTRICTED;

    public RestrictedSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return (double)CONFIG.mpAcquirement;
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/restricted.png");
    }

    @Override
    public double getAuraCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Dash (mode 0) costs 500; any other mode, including the counter, costs 1500.
        return mode == 0 ? (double) 500 : (double) 1500;

    }

    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Flips between the two modes and ignores reverse, since with two modes both directions
        // reach the same one.
        return mode == 0 ? 1 : 0;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        String modeId;
        switch (mode) {
            case 0 -> modeId = "restricted.dash";
            case 1 -> modeId = "restricted.counter";
            // Modes outside 0 and 1 fall back to the parent's id.
            default -> modeId = super.getModeId(instance, mode);
        }

        return modeId;


    }
    public void onRespawn(ManasSkillInstance instance, class_3222 owner, boolean conqueredEnd) {
        // When the owner respawns without having conquered the End, this reapplies the passive
        // modifiers from onLearnSkill, plus the mastered one from onSkillMastered; a return from
        // the End skips all of it.
        if(!conqueredEnd) {
            class_1324 mpGain = owner.method_5996(TensuraAttributes.MAGICULE_GAIN);
            if (mpGain != null) {
                // Adds a flat -10000 to magicule gain, while the two aura attributes below use the
                // multiplying operation with 2.0.
                mpGain.method_61163(new class_1322(RESTRICTED, (double)-10000, class_1322.class_1323.field_6328));
            }

            class_1324 apGain = owner.method_5996(TensuraAttributes.AURA_GAIN);
            if (apGain != null) {
                apGain.method_61163(new class_1322(RESTRICTED, (double)2.0F, class_1322.class_1323.field_6331));
            }

            class_1324 apRegeneration = owner.method_5996(TensuraAttributes.AURA_REGENERATION_MULTIPLIER);
            if (apRegeneration != null) {
                apRegeneration.method_61163(new class_1322(RESTRICTED, (double)2.0F, class_1322.class_1323.field_6331));
            }
            // The degradation modifier goes with mastery, as in onSkillMastered, so it is only
            // restored for a mastered instance.
            if(instance.isMastered(owner)) {
                class_1324 degrade = owner.method_5996(TensuraAttributes.RESISTANCE_DEGRADATION);
                if (degrade != null) {
                    degrade.method_61163(new class_1322(RESTRICTED, (double) 1, class_1322.class_1323.field_6328));
                }

            }
        }
    }
    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        // These are the same three modifiers as the respawn path; the values must match in both
        // places or a respawn will change the player's rates.
        class_1324 mpGain = entity.method_5996(TensuraAttributes.MAGICULE_GAIN);
        if (mpGain != null) {
            mpGain.method_61163(new class_1322(RESTRICTED, (double)-10000, class_1322.class_1323.field_6328));
        }

        class_1324 apGain = entity.method_5996(TensuraAttributes.AURA_GAIN);
        if (apGain != null) {
            apGain.method_61163(new class_1322(RESTRICTED, (double)2.0F, class_1322.class_1323.field_6331));
        }

        class_1324 apRegeneration = entity.method_5996(TensuraAttributes.AURA_REGENERATION_MULTIPLIER);
        if (apRegeneration != null) {
            apRegeneration.method_61163(new class_1322(RESTRICTED, (double)2.0F, class_1322.class_1323.field_6331));
        }
    }
    /**
     * Adds a flat 1 to resistance degradation; onForgetSkill removes it only while the instance
     * still reports mastered.
     */
    public void onSkillMastered(ManasSkillInstance instance, class_1309 entity) {
        class_1324 degrade = entity.method_5996(TensuraAttributes.RESISTANCE_DEGRADATION);
        if (degrade != null) {
            degrade.method_61163(new class_1322(RESTRICTED, (double)1, class_1322.class_1323.field_6328));
        }

    }
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Any non-negative mastery allows toggling.
        return instance.getMastery() >= (double)0.0F;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // Both values are read from mastery at toggle time, so the modifiers keep their size until
        // the skill is toggled off and on again.
        double boost = this.getBoost(instance);
        int flatBoost = this.getFlatBoost(instance);

        class_1324 speed = entity.method_5996(class_5134.field_23719);
        if (speed != null) {
            // Speed, sneaking speed and safe fall distance get the boost fraction through the
            // multiplying operation, while armor below gets the whole-number flat boost added.
            speed.method_61163(new class_1322(RESTRICTED, boost, class_1322.class_1323.field_6331));
        }

        class_1324 sneakingSpeed = entity.method_5996(class_5134.field_51584);
        if (sneakingSpeed != null) {
            sneakingSpeed.method_61163(new class_1322(RESTRICTED, boost, class_1322.class_1323.field_6331));
        }

        class_1324 safeFallDistance = entity.method_5996(class_5134.field_49079);
        if (safeFallDistance != null) {
            safeFallDistance.method_61163(new class_1322(RESTRICTED, boost, class_1322.class_1323.field_6331));
        }

        class_1324 armor = entity.method_5996(class_5134.field_23724);
        if (armor != null) {
            armor.method_61163(new class_1322(RESTRICTED, (double)flatBoost, class_1322.class_1323.field_6328));
        }

    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        // Removes by id from the same four attributes that onToggleOn changes, skipping any
        // attribute the entity lacks.
        class_1324 speed = entity.method_5996(class_5134.field_23719);
        if (speed != null) {
            speed.method_6200(RESTRICTED);
        }

        class_1324 sneakingSpeed = entity.method_5996(class_5134.field_51584);
        if (sneakingSpeed != null) {
            sneakingSpeed.method_6200(RESTRICTED);
        }

        class_1324 safeFallDistance = entity.method_5996(class_5134.field_49079);
        if (safeFallDistance != null) {
            safeFallDistance.method_6200(RESTRICTED);
        }

        class_1324 armor = entity.method_5996(class_5134.field_23724);
        if (armor != null) {
            armor.method_6200(RESTRICTED);
        }

    }

    // Boost grows by one step every 111 mastery points, capped by the config.
    private double getBoost(ManasSkillInstance instance) {
        // Example: mastery 250 gives floor(250 / 111) + 1 = 3 steps, so a boost of 0.6 before the
        // cap. Mastery 0 already gives one step, a boost of 0.2.
        double m = instance.getMastery();
        int bucket = (int) Math.floor(m / 111.0D) + 1;
        double boost = 0.2D * bucket;
        return Math.min(boost, CONFIG.maximumStatBoost);
    }

    private int getFlatBoost(ManasSkillInstance instance) {
        // Uses the same steps as getBoost but adds 2 armor per step, so mastery 250 gives 6 before
        // the cap. Because the cap is compared as a double, the result is truncated back to int.
        double m = instance.getMastery();
        int bucket = (int) Math.floor(m / 111.0D) + 1;
        int boost = 2 * bucket;
        return (int) Math.min(boost, CONFIG.maximumFlatStatBoost);
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 entity, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // When the skill is untoggled, the amount passes through unchanged; the hook returns true
        // on every path.
        if (!instance.isToggled()) {
            return true;
        }
        else {
            // Damage from a Battlewill ability is scaled by battlewillMultiplier, and the else-if
            // means such damage never also gets the physical bonus.
            if (source.tensura$getAbilityInstance() != null && source.tensura$getAbilityInstance().getSkill() instanceof Battlewill) {
                amount.set((float) (((Float)amount.get()).floatValue() * CONFIG.battlewillMultiplier));
            } else if (TensuraDamageHelper.isPhysicalAttack(source) && source.method_5526() == source.method_5529()) {
                // Adds the attacker's attack damage times (multiplier - 1). With attack damage 10
                // and physicalAttackMultiplier 1.5, a 10-point hit becomes 15.
                amount.set((float) (((Float)amount.get()).floatValue() + entity.method_45325(class_5134.field_23721) * (CONFIG.physicalAttackMultiplier - 1.0)));
            }
            return true;
        }
    }

    public boolean onEffectAdded(ManasSkillInstance instance, class_1309 entity, @Nullable class_1297 source, Changeable<class_1293> effect) {
        // Filtering only happens while the skill sits in one of the entity's slots; otherwise
        // every effect is accepted.
        if(!this.isInSlot(entity)) {
            return true;
        }
        else {
            // Returns false for three effects (the vanilla one checked here, Fear and Burden) and
            // true for anything else.
            if (((class_1293)effect.get()).method_55654(class_1294.field_5909)) {
                return false;
            }
            else if (((class_1293)effect.get()).method_55654(TensuraMobEffects.getReference(TensuraMobEffects.FEAR))) {
                return false;
            }
            else {

                return !((class_1293)effect.get()).method_55654(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN));
                }
        }
    }

    @Override
    public void onForgetSkill(ManasSkillInstance instance, class_1309 entity) {
        // Parent cleanup runs first, then the passive modifiers from onLearnSkill are removed by
        // id.
        super.onForgetSkill(instance, entity);
        class_1324 mpGain = entity.method_5996(TensuraAttributes.MAGICULE_GAIN);
        if (mpGain != null) {
            mpGain.method_6200(RESTRICTED);
        }

        class_1324 apGain = entity.method_5996(TensuraAttributes.AURA_GAIN);
        if (apGain != null) {
            apGain.method_6200(RESTRICTED);
        }

        class_1324 apRegeneration = entity.method_5996(TensuraAttributes.AURA_REGENERATION_MULTIPLIER);
        if (apRegeneration != null) {
            apRegeneration.method_6200(RESTRICTED);
        }

        // The degradation modifier is only removed when the instance reports mastered at forget
        // time, matching how it was added.
        if(instance.isMastered(entity)) {
            class_1324 degrade = entity.method_5996(TensuraAttributes.RESISTANCE_DEGRADATION);
            if (degrade != null) {
                degrade.method_6200(RESTRICTED);
            }
        }

    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Mode 0 is the dash; any other mode is the counter.
        if (mode == 0) {
            // The dash only starts when one of these two state checks on the entity passes.
            // Otherwise the press does nothing, not even the energy check.
            if (entity.method_24828() || entity.method_5816()) {
                if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
                    // Mastery is earned as soon as the energy check passes, even if the dash later
                    // fails on a tagged block or at the world border.
                    instance.addMasteryPoint(entity);
                    class_1937 level = entity.method_37908();
                    double range = instance.isMastered(entity) ? (double)CONFIG.decimateDistanceMastered : (double)CONFIG.decimateDistance;
                    class_3965 result = ObjectSelectionHelper.getPlayerPOVHitResult(level, entity, class_3959.class_242.field_1348, range);
                    // The target is the block next to the face that was hit, which is the space in
                    // front of the looked-at surface.
                    class_2338 resultPos = result.method_17777().method_10093(result.method_17780());
                    class_243 vec3 = ObjectSelectionHelper.getFloorPos(resultPos);
                    // If the block state in that space fails this check, the landing point moves
                    // up one block.
                    if (!level.method_8320(resultPos).method_45474()) {
                        vec3 = ObjectSelectionHelper.getFloorPos(resultPos.method_10084());
                    }

                    // The tag test uses the original resultPos, not the raised one, and a tagged
                    // block gives only the fail sound.
                    if (level.method_8320(resultPos).method_26164(TensuraBlockTags.SKILL_NOT_TELEPORTABLE)) {
                        level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    } else if (!entity.method_37908().method_8621().method_11952(ObjectSelectionHelper.getBlockPos(vec3))) {
                        entity.method_43496(class_2561.method_43471("tensura.skill.teleport.out_border").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
                    } else {
                        // The path starts at the entity's mid-height.
                        class_243 source = entity.method_19538().method_1031(0.0D, (double)(entity.method_17682() / 2.0F), 0.0D);
                        class_243 offSetToTarget = vec3.method_1020(source);
                        // Places one point per whole block of distance, skipping both ends. A
                        // 5.7-block offset floors to 5, giving points at 1 through 4 blocks along
                        // the normalized direction.
                        for(int particleIndex = 1; particleIndex < class_3532.method_15357(offSetToTarget.method_1033()); ++particleIndex) {
                            class_243 particlePos = source.method_1019(offSetToTarget.method_1029().method_1021((double)particleIndex));
                            ((class_3218)level).method_14199(class_2398.field_11204, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                            TensuraParticleHelper.addServerParticlesAroundPos(entity.method_59922(), level, particlePos, class_2398.field_11227, (double)3.0F);
                            TensuraParticleHelper.addServerParticlesAroundPos(entity.method_59922(), level, particlePos, class_2398.field_11227, (double)2.0F);
                            // The box around each point's block is grown by the entity's attribute
                            // value, with a minimum of 2. Neighbouring boxes overlap, so one
                            // entity can be collected and hurt at several points in the same dash.
                            class_238 aabb = (new class_238(ObjectSelectionHelper.getBlockPos(particlePos))).method_1014(Math.max(entity.method_45325(class_5134.field_47759), (double)2.0F));
                            List<class_1309> livingEntityList = level.method_8390(class_1309.class, aabb, (candidate) -> {
                                // Excludes the user and any entity that the two relation checks
                                // tie to it.
                                return !candidate.method_5779(entity) && !candidate.method_5722(entity);
                            });
                            if (!livingEntityList.isEmpty()) {
                                float bonus = instance.isMastered(entity) ? CONFIG.decimateDamageMastered : CONFIG.decimateDamage;
                                // Damage is attack damage times the critical damage multiplier,
                                // plus the config bonus: attack 8, multiplier 1.5 and bonus 20
                                // deal 32.
                                float amount = (float)(entity.method_45325(class_5134.field_23721) * entity.method_45325(ManasCoreAttributes.CRITICAL_DAMAGE_MULTIPLIER));
                                class_1282 damageSource = this.createSource(instance, entity, class_8111.field_42360, mode);
                                for (class_1309 target : livingEntityList) {
                                    // The held item's post-hit hook, the sound and the animation
                                    // packet run only when the hurt call reports success.
                                    if (target.method_5643(damageSource, amount + bonus)) {
                                        class_1799 stack = entity.method_6047();
                                        stack.method_7909().method_7873(stack, target, entity);
                                        entity.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15016, entity.method_5634(), 1.0F, 1.0F);
                                        if (level instanceof class_3218) {
                                            class_3218 serverLevel = (class_3218)level;
                                            // Sends an animation packet for the target through the
                                            // chunk source so nearby clients show it.
                                            serverLevel.method_14178().method_18751(entity, new class_2616(target, 4));
                                        }
                                    }
                                }
                            }
                        }

                        // Path damage is done before the entity moves, so the path is measured
                        // from where the dash began. Two reset calls then run before the move to
                        // vec3 and the main-hand swing.
                        entity.method_38785();
                        entity.method_18375();
                        entity.method_5859(vec3.method_10216(), vec3.method_10214(), vec3.method_10215());
                        entity.method_23667(class_1268.field_5808, true);
                        level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.INSTANT_MOVE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    }
                }
            }
        } else if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.COUNTERING))) {
            // The flag is true only while the removal runs, and the instance is marked dirty each
            // time it changes. Whatever reacts to the effect ending during this call sees true,
            // and later expirations see false again.
            instance.getOrCreateTag().method_10556("shouldRemoveWithoutCooldown", true);
            instance.markDirty();
            entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.COUNTERING));
            instance.getOrCreateTag().method_10556("shouldRemoveWithoutCooldown", false);
            instance.markDirty();
            // Cancelling is not gated by energy and plays the counter sound at a lower pitch.
            entity.method_5783(MysticismSoundEvents.COUNTER.get(), 1.0F, 0.8F);
        } else {
            // Starting a counter needs energy; with none, the press ends silently.
            if (EnergyHelper.isOutOfEnergy(entity, instance, mode)){
                return;
            }
            entity.method_5783(MysticismSoundEvents.COUNTER.get(), 1.0F, 1.0F);
            int duration = instance.isMastered(entity) ? CONFIG.counterStateDurationMastered : CONFIG.counterStateDuration;
            // Duration is in ticks, chosen by mastery. The effect uses amplifier 0 and three false
            // flags, and the entity is its own source.
            entity.method_37222(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.COUNTERING), duration, 0, false, false, false), entity);
        }

    }

    static {
        // Built from namespace mysticism and path restricted.
        RESTRICTED = class_2960.method_60655("mysticism", "restricted");
    }
}
