/*
 * Implements a unique skill with four modes whose availability depends on a "lieMode" flag stored
 * in the skill instance's tag and on mastery. Mode 0 is held: each held tick it pulls nearby
 * targets under the user's influence, then flips the flag when energy runs out, after 600 ticks,
 * or on release. Modes 1 to 3 fire once on press, each scanning an area around the user and
 * applying effects, mastery points and a cooldown. The flag chooses which of modes 1 and 2 the
 * mode cycle in nextMode offers. On the server it is copied to the client with SyncLieModePacket,
 * where CaptivatorClientState picks the skill icon.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.client.ability.CaptivatorClientState;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.network.s2c.SyncLieModePacket;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.intrinsic.CharmSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class CaptivatorSkill extends Skill {
    /**
     * Read once when the class loads, so all instances share the same ranges, costs and cooldowns.
     */
    protected static final UniqueMysticismSkillConfig.Captivator CONFIG =
            ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Captivator;

    public CaptivatorSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public @Nullable class_2960 getSkillIcon() {
        // Reads the client-side copy of the flag, not the instance tag, so the icon only changes
        // after switchSkillMode's packet arrives.
        return class_2960.method_60655("mysticism",
                CaptivatorClientState.isLieMode()
                        ? "textures/skill/unique/captivator/captivator_lie.png"
                        : "textures/skill/unique/captivator/captivator_truth.png");
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        // Any instance with zero or more mastery ticks, so onTick below reapplies the effect
        // continuously.
        return instance.getMastery() >= 0;
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        // A 240-tick duration with amplifier 4, refreshed every tick, keeps the effect from
        // lapsing while the skill ticks.
        TensuraMobEffect.addEffect(entity, new class_1293(class_1294.field_18980, 240, 4, false, false, false), entity, this);
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 4;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        // Mode numbers here must match the cases in getMagiculeCost, nextMode, onPressed and
        // onHeld.
        return switch (mode) {
            case 0 -> "captivator.performance";
            case 1 -> "captivator.masquerade";
            case 2 -> "captivator.unveil";
            case 3 -> "captivator.star_power";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.mpPerformanceCost;
            case 1 -> CONFIG.mpMasqueradeCost;
            case 2 -> CONFIG.mpUnveilCost;
            case 3 -> CONFIG.mpStarPowerCost;
            // Any mode outside 0 to 3 costs nothing.
            default -> 0;
        };
    }

    /**
     * The flag starts out false on a fresh tag, so a new instance begins in truth mode.
     */
    private boolean checkCurrentMode(ManasSkillInstance instance) {
        return instance.getOrCreateTag().method_10577("lieMode");
    }

    /**
     * Flips the stored flag and, only for a class_3222 user, sends the new value so the client
     * icon and state follow.
     */
    private void switchSkillMode(ManasSkillInstance instance, class_1309 entity) {
        boolean newLieMode = !instance.getOrCreateTag().method_10577("lieMode");
        instance.getOrCreateTag().method_10556("lieMode", newLieMode);
        if (entity instanceof class_3222 player) {
            NetworkManager.sendToPlayer(player,
                    new SyncLieModePacket(newLieMode));
        }
    }

    /**
     * Cycles so that mode 1 appears only in lie mode, mode 2 only in truth mode, and mode 3 only
     * when mastered. Truth mode forward: 0 → 2 → 3 (or back to 0 if unmastered) → 0. Lie mode
     * reverse, mastered: 0 → 3 → 1 → 0.
     */
    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        if (!reverse) {
            if (checkCurrentMode(instance)) {
                return switch (mode) {
                    case 0 -> 1;
                    case 1 -> instance.isMastered(entity) ? 3 : 0;
                    // Modes 3, and 2 while in lie mode, wrap to 0.
                    default -> 0;
                };
            } else {
                return switch (mode) {
                    case 0 -> 2;
                    case 2 -> instance.isMastered(entity) ? 3 : 0;
                    default -> 0;
                };
            }
        } else {
            if (checkCurrentMode(instance)) {
                return switch (mode) {
                    case 0 -> instance.isMastered(entity) ? 3 : 1;
                    case 3 -> 1;
                    default -> 0;
                };
            } else {
                return switch (mode) {
                    case 0 -> instance.isMastered(entity) ? 3 : 2;
                    case 3 -> 2;
                    default -> 0;
                };
            }
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        switch (mode) {
            case 1 -> masquerade(instance, entity, mode);
            case 2 -> unveil(instance, entity, mode);
            case 3 -> starPower(instance, entity, mode);
            // Mode 0 is driven by onHeld and onRelease instead, so a press defers to the parent.
            default -> super.onPressed(instance, entity, keyNumber, mode);
        }
    }

    private void masquerade(ManasSkillInstance instance, class_1309 entity, int mode) {
        // Candidates must be alive and must not satisfy method_5779 against the user. Whether each
        // is helped or harmed is decided per target below.
        List<class_1309> list = entity.method_37908().method_8390(class_1309.class,
                entity.method_5829().method_1014(CONFIG.masqueradeRange), (living) ->
                        !living.method_5779(entity) && living.method_5805());
        if (!list.isEmpty()) {
            // Used as the effect amplifier: 1 normally, 3 once mastered.
            int level = instance.isMastered(entity) ? 3 : 1;
            for (class_1309 target : list) {
                // Targets for which method_5722 holds against the user get buffs. All others get
                // blindness.
                if (target.method_5722(entity)) {
                    target.method_37908().method_60511(null, target.method_23317(), target.method_23318(), target.method_23321(),
                            TensuraSoundEvents.BUFF_ACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    class_1293 speed = new class_1293(class_1294.field_5904, 200, level, false, false, false);
                    class_1293 strength = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN), 200, level, false, false, false);
                    TensuraMobEffect.addEffect(target, speed, entity, this, mode);
                    TensuraMobEffect.addEffect(target, strength, entity, this, mode);
                    // Adds a quarter of method_6063's value. For example, 20 gives 5.
                    target.method_6025(target.method_6063() * 0.25F);
                    IExistence existence = TensuraStorages.getExistenceFrom(target);
                    // Raises spiritual health by 25%: 40 becomes 50. markDirty follows so the
                    // storage records the change.
                    existence.setSpiritualHealth(existence.getSpiritualHealth() + existence.getSpiritualHealth() * 0.25);
                    existence.markDirty();
                } else {
                    // Targets with this ability flag are skipped before blindness, so they also
                    // give no mastery point.
                    if (target instanceof class_1657 targetPlayer && targetPlayer.method_31549().field_7480) {
                        continue;
                    }
                    class_1293 blindness = new class_1293(class_1294.field_5919, 200, level, false, false, false);
                    TensuraMobEffect.addEffect(target, blindness, entity, this, mode);
                }
                // Runs once per target that was not skipped, so several targets give several
                // mastery points. The cooldown is simply set again each time.
                instance.addMasteryPoint(entity);
                instance.setCoolDown(CONFIG.masqueradeCooldown, mode);
            }
        }
    }

    private void unveil(ManasSkillInstance instance, class_1309 entity, int mode) {
        List<class_1309> list = entity.method_37908().method_8390(class_1309.class,
                entity.method_5829().method_1014(CONFIG.unveilRange), (living) ->
                        !living.method_5779(entity) && living.method_5805());
        if (!list.isEmpty()) {
            // The cast sound plays once at the user, while the debuff sound plays at each target.
            entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    TensuraSoundEvents.GENERIC_CAST, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            for (class_1309 target : list) {
                if (target instanceof class_1657 targetPlayer && targetPlayer.method_31549().field_7480) {
                    continue;
                }
                target.method_37908().method_60511(null, target.method_23317(), target.method_23318(), target.method_23321(),
                        TensuraSoundEvents.DEBUFF_ACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                // A target is spared only when it is both a subordinate of the user and satisfies
                // method_5722. Failing either one gets it paralysed.
                if (!SubordinateHelper.isSubordinate(entity, target) || !target.method_5722(entity)) {
                    if (instance.isMastered(entity)) {
                        // Paralysis uses amplifier 1 in both branches. Mastery only adds
                        // MARKED_FOR_DEATH at amplifier 0.
                        class_1293 paralysis = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS), 200, 1, false, false, false);
                        class_1293 marked = new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.MARKED_FOR_DEATH), 200, 0, false, false, false);
                        TensuraMobEffect.addEffect(target, paralysis, entity, this, mode);
                        TensuraMobEffect.addEffect(target, marked, entity, this, mode);
                    } else {
                        class_1293 paralysis = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS), 200, 1, false, false, false);
                        TensuraMobEffect.addEffect(target, paralysis, entity, this, mode);
                    }
                }
            }
            // Given once per use as long as the scan found anyone, even if every target was then
            // skipped.
            instance.addMasteryPoint(entity);
            instance.setCoolDown(CONFIG.unveilCooldown, mode);
        }
    }

    private void starPower(ManasSkillInstance instance, class_1309 entity, int mode) {
        class_1937 level = entity.method_37908();
        class_243 selfEyePos = entity.method_33571();
        // Uses a fixed 20.0 range rather than a config value. Targets satisfying method_5722 are
        // filtered out here rather than spared later.
        List<class_1309> nearby = level.method_8390(
                class_1309.class,
                entity.method_5829().method_1014(20.0),
                e -> e.method_5805() && !e.method_5779(entity) && !e.method_5722(entity)
        );
        for (class_1309 other : nearby) {
            other.method_37908().method_60511(null, other.method_23317(), other.method_23318(), other.method_23321(),
                    TensuraSoundEvents.DEBUFF_ACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            // The sound above has already played for such targets before they are skipped.
            if (other instanceof class_1657 targetPlayer && targetPlayer.method_31549().field_7480) continue;
            class_243 otherEyePos = other.method_33571();
            class_243 otherLookVec = other.method_5720().method_1029();
            // Both vectors are normalised, so their dot product is the cosine of the angle between
            // where the target looks and the direction to the user.
            class_243 toPlayerVec = selfEyePos.method_1020(otherEyePos).method_1029();
            double dot = otherLookVec.method_1026(toPlayerVec);
            // only affects entities that are looking towards the user
            if (dot > 0.5) {
                class_1293 dazzled = new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.DAZZLED), 200, 0, false, false, false);
                TensuraMobEffect.addEffect(other, dazzled, entity, this, mode);
            }
        }
        // Cooldown applies even when nobody was dazzled, and this mode grants no mastery point.
        instance.setCoolDown(CONFIG.starPowerCooldown, mode);
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        // Every other mode returns true without doing anything here.
        if (mode == 0) {
            // Energy is checked only on ticks divisible by 20, such as 20 and 40. Running out
            // flips the mode, starts the cooldown and ends the hold by returning false, with no
            // mastery point.
            if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(living, instance, mode)) {
                switchSkillMode(instance, living);
                instance.setCoolDown(CONFIG.performanceCooldown, mode);
                if (living instanceof class_1657 player) {
                    // The flag is read after flipping: true sends the truth key styled with
                    // field_1063, false sends the lie key styled with field_1076.
                    if (checkCurrentMode(instance)) {
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.captivator.performance.truth").method_10862(class_2583.field_24360.method_10977(class_124.field_1063)), false);
                    } else {
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.captivator.performance.lie").method_10862(class_2583.field_24360.method_10977(class_124.field_1076)), false);
                    }
                }
                return false;
            }
            // Holding past 600 ticks (tick 601 onward) ends the performance the same way but also
            // grants a mastery point.
            if (heldTicks > 600) {
                switchSkillMode(instance, living);
                instance.setCoolDown(CONFIG.performanceCooldown, mode);
                if (living instanceof class_1657 player) {
                    if (checkCurrentMode(instance)) {
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.captivator.performance.truth").method_10862(class_2583.field_24360.method_10977(class_124.field_1063)), false);
                    } else {
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.captivator.performance.lie").method_10862(class_2583.field_24360.method_10977(class_124.field_1076)), false);
                    }
                }
                instance.addMasteryPoint(living);
                return false;
            }
            UUID uuid = living.method_5667();
            class_1937 level = living.method_37908();
            // Amplifier for inspiration: 0 normally, 1 once mastered.
            int effectLevel = instance.isMastered(living) ? 1 : 0;
            List<class_1309> list = level.method_8390(class_1309.class,
                    living.method_5829().method_1014(CONFIG.performanceRange), (entity) ->
                            !entity.method_5779(living) && entity.method_5805());
            for (class_1309 target : list) {
                if (target instanceof class_1657 targetPlayer && targetPlayer.method_31549().field_7480) {
                    continue;
                }
                IExistence existence = TensuraStorages.getExistenceFrom(target);
                // Targets already owned by the user, temporarily or permanently, get inspiration
                // refreshed for 240 ticks. Because a converted target gets the user as temporary
                // owner below, it takes this branch on later ticks.
                if (uuid.equals(existence.getTemporaryOwner()) || uuid.equals(existence.getPermanentOwner())) {
                    class_1293 inspiration = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.INSPIRATION), 240, effectLevel, false, false, false);
                    TensuraMobEffect.addEffect(target, inspiration, living, this, mode);
                } else if (CharmSkill.canMindControl(target, level) && !target.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.RAMPAGE)) && !existence.isSpiritualForm() && !SkillUtils.isSkillToggled(target, (ManasSkill) ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.get()) && !target.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL))) {
                    // Spiritual attack resistance cuts control from 600 to 100 ticks.
                    int duration = SkillUtils.isSkillToggled(target, (ManasSkill) ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get()) ? 100 : 600;
                    class_1293 mindControl = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL), duration, 0, false, false, false);
                    // Credited to instance.getSkill() rather than this, unlike the other effects
                    // in this class.
                    TensuraMobEffect.addEffect(target, mindControl, living, instance.getSkill(), mode);
                    existence.setTemporaryOwner(uuid);
                    existence.addNeutralTarget(uuid);
                    if (target instanceof class_1308 mob) {
                        // Clears the mob's current target so it stops attacking once converted.
                        SubordinateHelper.removeTarget(mob);
                    }
                    if (living instanceof class_1657 player && target instanceof class_1321 animal) {
                        // Only a class_1657 user makes a class_1321 target call method_6170 with
                        // that player.
                        animal.method_6170(player);
                    }
                    // Saves the owner and neutral-target changes above before the particles and
                    // sound.
                    existence.markDirty();
                    TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_11209);
                    level.method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 0.5F);
                }
            }
        }
        // Keeps the hold going until one of the ending branches above returns false.
        return true;
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        if (mode == 0) {
            // Flips the mode on release only if mode 0 is still registered as ticking. This check
            // stops a second flip when onHeld already ended the performance.
            if (TickingSkill.isTickingSkill(entity, this, 0)) {
                switchSkillMode(instance, entity);
                instance.setCoolDown(CONFIG.performanceCooldown, mode);
                if (entity instanceof class_1657 player) {
                    if (checkCurrentMode(instance)) {
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.captivator.performance.truth").method_10862(class_2583.field_24360.method_10977(class_124.field_1063)), false);
                    } else {
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.captivator.performance.lie").method_10862(class_2583.field_24360.method_10977(class_124.field_1076)), false);
                    }
                }
            }
        }
    }
}
