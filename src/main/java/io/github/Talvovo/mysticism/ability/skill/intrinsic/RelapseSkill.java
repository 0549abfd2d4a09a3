/*
 * Implements a five-mode intrinsic skill whose modes unlock by race, and whose modes 2 to 4 branch
 * between two race lines. onPressed dispatches on the mode and line; each mode handler then reads
 * race-keyed values from the static CONFIG and sets its own cooldown through getModeCooldown or a
 * per-mode getter. Modes 0, 2 and 4 share state in the skill instance's tag: mode 0 records its
 * clone under "ForgottenCloneUUID", and mode 4 only acts on that recorded clone. Two static
 * factories spawn the clones, and onCloneTick keeps debuffs on mode-0-style clones while they
 * live.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.skill.RelapseCloneEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.subclass.ICloning;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.Optional;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class RelapseSkill extends Skill implements ICloning {

    /**
     * Read once when the class loads, so every handler sees the same config object; per-race
     * values are picked from its fields at press time, not cached.
     */
    public static final IntrinsicMysticismSkillConfig.Relapse CONFIG = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).Relapse;
    /**
     * Identifier of the attack-damage modifier added by multiplyCloneDamage; a single fixed id is
     * shared by every clone this skill makes.
     */
    private static final class_2960 CLONE_RELAPSE = class_2960.method_60655("mysticism", "relapse_bonus");

    /**
     * Races allowed to slot the skill (see canBeSlotted). A race outside this set, or no race at
     * all, makes checkRace return false.
     */
    private static final Set<ManasRace> VALID_RACES = Set.of(
            MysticismRaces.FORGOTTEN.get(),
            MysticismRaces.REMNANT.get(),
            MysticismRaces.EMPTY.get(),
            MysticismRaces.REVENANT.get(),
            MysticismRaces.DIVINE_INFERIUS.get(),
            MysticismRaces.WHOLE.get(),
            MysticismRaces.ASCENDED.get(),
            MysticismRaces.DIVINE_EXCELSIUS.get());

    public RelapseSkill() {
        super(SkillType.INTRINSIC);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/relapse.png");
    }

    /**
     * Lets mode 0 bypass its cooldown only when the user passes the method_5715 check, which is
     * the same check forgottenMode uses to take its dismiss-clone branch; mode 0 without it, and
     * every other mode, stay on cooldown.
     */
    public boolean canIgnoreCoolDown(ManasSkillInstance instance, class_1309 entity, int mode) {
        return mode == 0 && entity.method_5715();
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        // Translation-key suffixes for modes 0 to 4; any other mode number falls back to the
        // parent class's id.
        return switch (mode) {
            case 0 ->
                "relapse.aleph";
            case 1 ->
                "relapse.bet";
            case 2 ->
                "relapse.gimel";
            case 3 ->
                "relapse.daleth";
            case 4 ->
                "relapse.aleph_null";
            default ->
                super.getModeId(instance, mode);
        };
    }

    /**
     * Highest mode index the user's race unlocks, from 0 for Forgotten up to 4 for the two divine
     * races. A race not listed, or no race, yields 0, leaving only mode 0 reachable through
     * nextMode.
     */
    private int getMaxModeForRace(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.FORGOTTEN.get()))
                        return 0;
                    if (r.equals(MysticismRaces.REMNANT.get()))
                        return 1;
                    if (r.equals(MysticismRaces.EMPTY.get()) || r.equals(MysticismRaces.WHOLE.get()))
                        return 2;
                    if (r.equals(MysticismRaces.REVENANT.get()) || r.equals(MysticismRaces.ASCENDED.get()))
                        return 3;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get()) || r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return 4;
                    return 0;
                })
                .orElse(0);
    }

    // Cycles through the modes unlocked by the user's race, wrapping at both ends
    public int nextMode(class_1309 user, ManasSkillInstance instance, int currentMode, boolean reverse) {
        // Example: a Remnant user has max 1, so forward from 1 wraps to 0 and reverse from 0 wraps
        // to 1; a Forgotten user (max 0) always gets 0 either way.
        int max = getMaxModeForRace(user);
        if (!reverse) {
            return currentMode >= max ? 0 : currentMode + 1;
        } else {
            return currentMode <= 0 ? max : currentMode - 1;
        }
    }

    /**
     * Used only by canBeSlotted; an absent race maps to false rather than throwing.
     */
    private boolean checkRace(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(instance -> VALID_RACES.contains(instance.getRace()))
                .orElse(false);
    }

    // True for the Empty / Revenant / Divine Inferius line, false for the Whole / Ascended / Divine Excelsius line
    private boolean checkLine(class_1309 user) {
        // An absent race also yields false, so a user without a race is routed to the Whole-line
        // branch of modes 2 to 4 in onPressed.
        return RaceAPI.getRaceFrom(user).getRace()
                .map(instance -> {
                    ManasRace race = instance.getRace();
                    return race.equals(MysticismRaces.EMPTY.get())
                            || race.equals(MysticismRaces.REVENANT.get())
                            || race.equals(MysticismRaces.DIVINE_INFERIUS.get());
                })
                .orElse(false);
    }

    /**
     * Always reports all five modes; which ones the user can cycle to is narrowed separately by
     * nextMode through getMaxModeForRace.
     */
    public int getModes(ManasSkillInstance instance) {
        return 5;
    }

    public boolean canBeSlotted(ManasSkillInstance instance, class_1309 user, int mode) {
        return checkRace(user);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 user, int keyNumber, int mode) {
        // Modes 2 to 4 each pick one of two handlers by checkLine; a mode number outside 0 to 4
        // matches no case and does nothing.
        switch (mode) {
            case 0 ->
                forgottenMode(instance, user);
            case 1 ->
                remnantMode(instance, user);
            case 2 -> {
                if (checkLine(user)) {
                    emptyMode(instance, user);
                } else {
                    wholeMode(instance, user);
                }
            }
            case 3 -> {
                if (checkLine(user)) {
                    revenantMode(instance, user);
                } else {
                    ascendedMode(instance, user);
                }
            }
            case 4 -> {
                if (checkLine(user)) {
                    divineInferiusMode(instance, user);
                } else {
                    divineExcelsiusMode(instance, user);
                }
            }
        }
    }

    /**
     * Mode 0 either dismisses or summons the single tracked clone. Its UUID lives in the instance
     * tag so later presses, mode 4 and the dismiss branch can find the same entity.
     */
    private void forgottenMode(ManasSkillInstance instance, class_1309 user) {
        class_1937 world = user.method_37908();
        // Dismiss branch: removes the tracked clone if it is still a live CloneEntity and returns
        // without setting a cooldown, whether or not a clone was found.
        if (user.method_5715()) {
            if (instance.getOrCreateTag().method_25928("ForgottenCloneUUID") && world instanceof class_3218 serverLevel) {
                class_1297 clone = serverLevel.method_14190(instance.getOrCreateTag().method_25926("ForgottenCloneUUID"));
                if (clone instanceof CloneEntity cloneEntity && clone.method_5805()) {
                    cloneEntity.remove();
                    user.method_5783(TensuraSoundEvents.GENERIC_CAST.get(), 1.0F, 1.0F);
                }
            }
            return;
        }

        IExistence existence = TensuraStorages.getExistenceFrom(user);

        // Only one tracked clone may exist at a time: if the stored UUID still resolves to a live
        // clone, the press ends here with no new clone and no cooldown. A dead or unloaded clone
        // no longer blocks a new summon.
        if (instance.getOrCreateTag().method_25928("ForgottenCloneUUID") && world instanceof class_3218 serverLevel) {
            class_1297 clone = serverLevel.method_14190(instance.getOrCreateTag().method_25926("ForgottenCloneUUID"));
            if (clone instanceof CloneEntity cloneEntity && clone.method_5805()) {
                return;
            }
        }
        // The clone's max magicule equals the user's max, and its current magicule is capped at
        // the user's current amount inside summonClone; e.g. max 1000 with 400 on hand gives a
        // clone with max 1000 and 400 current.
        double MP = EnergyHelper.getMaxMagicule(user);

        CloneEntity newClone = summonClone(instance, user, world, MP, existence.getMagicule(), user.method_19538());

        CloneEntity.copyEffects(user, newClone);
        // Overwrites any earlier UUID, so the tag always points at the newest clone; the cooldown
        // is set only on this successful summon path.
        instance.getOrCreateTag().method_25927("ForgottenCloneUUID", newClone.method_5667());

        instance.setCoolDown(getModeCooldown(user, 0), 0);

    }

    /**
     * Mode 1 spawns a race-dependent number of RelapseCloneEntity decoys around the user, each
     * sharing one behaviour and living for 600 ticks, then sets the mode 1 cooldown even if the
     * count came out as 0.
     */
    private void remnantMode(ManasSkillInstance instance, class_1309 user) {
        class_1937 level = user.method_37908();
        int cloneCount = getBetCloneCount(user);
        RelapseCloneEntity.RelapseBehavior behavior = getBetCloneBehavior(user);
        IExistence existence = TensuraStorages.getExistenceFrom(user);

        for (int i = 0; i < cloneCount; i++) {
            // Each clone gets its own random spot, so several clones from one press are scattered
            // rather than stacked.
            class_243 clonePos = getRandomClonePosition(user, 5.0);
            double MP = EnergyHelper.getMaxMagicule(user);
            RelapseCloneEntity clone = summonRelapseClone(
                    instance, user, level, MP, existence.getMagicule(), clonePos);
            clone.setRelapseBehavior(behavior);
            clone.setWandering(true);
            clone.setLife(600);
        }
        instance.setCoolDown(getModeCooldown(user, 1), 1);
    }

    /**
     * Forgotten is not listed, so a Forgotten user (or one with no race) gets 0 clones from mode
     * 1.
     */
    private int getBetCloneCount(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.REMNANT.get()))
                        return CONFIG.betClonesSummonedRemnant;
                    if (r.equals(MysticismRaces.EMPTY.get()) || r.equals(MysticismRaces.WHOLE.get()))
                        return CONFIG.betClonesSummonedEmptyWhole;
                    if (r.equals(MysticismRaces.REVENANT.get()) || r.equals(MysticismRaces.ASCENDED.get()))
                        return CONFIG.betClonesSummonedRevenantAscended;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get()) || r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.betClonesSummonedInferiusExcelsius;
                    return 0;
                })
                .orElse(0);
    }

    /**
     * Revenant and Ascended clones stare, the divine races' clones chase without damage, and every
     * other race, including no race, falls back to STATIC.
     */
    private RelapseCloneEntity.RelapseBehavior getBetCloneBehavior(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.REVENANT.get()) || r.equals(MysticismRaces.ASCENDED.get()))
                        return RelapseCloneEntity.RelapseBehavior.STARE;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get()) || r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return RelapseCloneEntity.RelapseBehavior.CHASE_NO_DAMAGE;
                    return RelapseCloneEntity.RelapseBehavior.STATIC;
                })
                .orElse(RelapseCloneEntity.RelapseBehavior.STATIC);
    }

    /**
     * Picks a uniform angle and a distance of 1.5 plus up to radius, at the user's own height.
     * With radius 5.0 the clone lands between 1.5 and just under 6.5 blocks away, so it never
     * spawns inside the user.
     */
    private class_243 getRandomClonePosition(class_1309 user, double radius) {
        double angle = user.method_59922().method_43058() * Math.PI * 2;
        double distance = 1.5 + user.method_59922().method_43058() * radius;
        return user.method_19538().method_1031(
                Math.cos(angle) * distance,
                0,
                Math.sin(angle) * distance);
    }

    /**
     * Mode 2 for the Empty line: trades a stored kill count for a clone carrying the Possession
     * skill. Kills are kept in the instance tag under "Kills" and the needed count depends on
     * race.
     */
    private void emptyMode(ManasSkillInstance instance, class_1309 user) {
        IExistence existence = TensuraStorages.getExistenceFrom(user);
        double MP = EnergyHelper.getMaxMagicule(user);

        Optional<ManasRaceInstance> raceInstanceOpt = RaceAPI.getRaceFrom(user).getRace();
        if (raceInstanceOpt.isEmpty())
            return;

        ManasRaceInstance raceInstance = raceInstanceOpt.get();
        ManasRace race = raceInstance.getRace();

        int requiredKills;
        if (race.equals(MysticismRaces.EMPTY.get())) {
            requiredKills = CONFIG.gimelEmptyKills;
        } else if (race.equals(MysticismRaces.REVENANT.get())) {
            requiredKills = CONFIG.gimelRevenantKills;
        } else if (race.equals(MysticismRaces.DIVINE_INFERIUS.get())) {
            requiredKills = CONFIG.gimelInferiusKills;
        } else {
            // Any race other than the three listed ends the press with no message and no cooldown.
            return;
        }

        // Too few kills: players get a failure sound and a message showing the required and
        // current counts; nothing is reset and no cooldown is set.
        if (instance.getOrCreateTag().method_10550("Kills") < requiredKills) {
            if (user instanceof class_1657 player) {
                player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
                player.method_7353(class_2561.method_43469(
                        "mysticism.skill.mode.relapse.gimel.not_enough_kills", requiredKills,
                        instance.getOrCreateTag().method_10550("Kills")), false);
            }
            return;
        }

        if (user instanceof class_1657 player) {
            player.method_17356(TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 0.5F,
                    0.5F);
        }

        // The counter is cleared before the Possession lookup, so a user without that skill spends
        // the kills but gets no clone and no cooldown.
        instance.getOrCreateTag().method_10569("Kills", 0);
        SkillAPI.getSkillsFrom(user).getSkill(IntrinsicSkills.POSSESSION.get()).ifPresent(possession -> {
            CloneEntity clone = summonClone(instance, user, user.method_37908(), MP, existence.getMagicule(), user.method_19538());
            // Replaces the skill that summonClone attached with the user's Possession instance,
            // after which armor is set by race and the mode 2 cooldown applied.
            clone.setSkill(possession);
            clone.method_5977(true);
            returnStatsFromRace(user, clone);
            instance.setCoolDown(getGimelCooldown(user), 2);
        });
    }

    /**
     * Sets the clone's base armor to 10, 20 or 30 for Empty, Revenant and Divine Inferius; other
     * races leave the value copied from the user untouched.
     */
    private void returnStatsFromRace(class_1309 user, CloneEntity clone) {
        RaceAPI.getRaceFrom(user).getRace().ifPresent(raceInstance -> {
            ManasRace race = raceInstance.getRace();
            if (race.equals(MysticismRaces.EMPTY.get())) {
                setCloneArmor(clone, 10.0);
            } else if (race.equals(MysticismRaces.REVENANT.get())) {
                setCloneArmor(clone, 20.0);
            } else if (race.equals(MysticismRaces.DIVINE_INFERIUS.get())) {
                setCloneArmor(clone, 30.0);
            }
        });
    }

    /**
     * Skips silently when the clone has no armor attribute instance, so a null lookup never
     * throws.
     */
    private static void setCloneArmor(CloneEntity clone, double armorValue) {
        class_1324 armor = clone.method_5996(class_5134.field_23724);
        if (armor != null) {
            armor.method_6192(armorValue);
        }
    }

    /**
     * Mode 3 for the Empty line: puts a player into spiritual form, applies REVENANT_HORROR for a
     * race-based number of seconds, and sets the mode 3 cooldown.
     */
    private void revenantMode(ManasSkillInstance instance, class_1309 user) {
        IExistence existence = TensuraStorages.getExistenceFrom(user);
        if (user instanceof class_1657 player) {
            // Creative and spectator players are skipped here, so their own ability flags are left
            // alone; the spiritual form and sound below still apply to them.
            if (!player.method_7337() && !player.method_7325()) {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
                player.method_7355();
            }
            existence.setSpiritualForm(true);
            // Marked dirty right after the change so the stored existence data picks up the new
            // spiritual form.
            existence.markDirty();
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.GENERIC_SPLIT.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
        if (user instanceof class_1657 player) {
            player.method_17356(TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 0.5F,
                    0.5F);
        }
        RaceAPI.getRaceFrom(user).getRace().ifPresent(raceInstance -> {
            // Any race other than Revenant takes the Inferius duration. Config durations are in
            // seconds and multiplied by 20 for ticks, e.g. 30 seconds becomes 600 ticks.
            int duration = raceInstance.getRace().equals(MysticismRaces.REVENANT.get())
                    ? CONFIG.dalethDurationRevenant
                    : CONFIG.dalethDurationInferius;

            user.method_6092(new class_1293(
                    TensuraMobEffects.getReference(MysticismMobEffects.REVENANT_HORROR),
                    duration * 20, 0, false, false, false));

            // The effect and cooldown sit inside ifPresent, so a user with no race gets neither.
            instance.setCoolDown(getModeCooldown(user, 3), 3);
        });

    }

    /**
     * Mode 4 for the Empty line: consumes the mode 0 clone the user is aiming at within 3 blocks
     * in exchange for the COLLECTIVE effect.
     */
    private void divineInferiusMode(ManasSkillInstance instance, class_1309 user) {
        class_1309 target = (class_1309) ObjectSelectionHelper.getTargetingEntity(CloneEntity.class, user, 3.0,
                0.0, false, false, false);

        // Only the clone recorded under "ForgottenCloneUUID" qualifies; aiming at any other clone,
        // or at nothing, does nothing and sets no cooldown.
        if (target != null && instance.getOrCreateTag().method_25928("ForgottenCloneUUID")) {
            if (target.method_5667().equals(instance.getOrCreateTag().method_25926("ForgottenCloneUUID"))) {
                // The tag keeps the old UUID after removal; because that entity is gone, the next
                // mode 0 press will summon a fresh clone rather than being blocked.
                target.method_5650(class_1297.class_5529.field_26999);
                if (user instanceof class_1657 player) {
                    player.method_17356(TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 0.5F,
                            0.5F);
                }
                user.method_6092(new class_1293(
                        TensuraMobEffects.getReference(MysticismMobEffects.COLLECTIVE),
                        CONFIG.alephNullInferiusCollective * 20,
                        0, false, false, false));

                // Sets the same cooldown on mode 0 and mode 4, so spending the clone also delays
                // summoning its replacement, and the chat message reports that shared value.
                instance.setCoolDown(getAlephNullCooldown(user), 0);
                instance.setCoolDown(getAlephNullCooldown(user), 4);
                if (user instanceof class_1657 player) {
                    player.method_7353(
                            class_2561.method_43469("mysticism.skill.mode.relapse.aleph_null.cooldown_incurred",
                                    getAlephNullCooldown(user)).method_27692(class_124.field_1061),
                            false);
                }
            }
        }
    }

    /**
     * Mode 2 for the Whole line: stores a race-based count under "WholeHits" in the tag, applies
     * SANCTIFYING_LIGHT for the configured seconds, and sets the mode 2 cooldown. Whatever
     * consumes the count reads it back from the same tag.
     */
    private void wholeMode(ManasSkillInstance instance, class_1309 user) {
        int hits = getGimelWholeHitsFromRace(user);

        // Overwrites any unused count from an earlier press instead of adding to it.
        instance.getOrCreateTag().method_10569("WholeHits", hits);

        user.method_6092(new class_1293(
                TensuraMobEffects.getReference(MysticismMobEffects.SANCTIFYING_LIGHT),
                CONFIG.gimelDurationHoly * 20,
                0, false, false, false));

        instance.setCoolDown(getModeCooldown(user, 2), 2);

    }

    /**
     * Races outside the Whole line, or no race, give 0 stored hits.
     */
    private int getGimelWholeHitsFromRace(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.WHOLE.get()))
                        return CONFIG.gimelBeamsWhole;
                    if (r.equals(MysticismRaces.ASCENDED.get()))
                        return CONFIG.gimelBeamsAscended;
                    if (r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.gimelBeamsExcelsius;
                    return 0;
                })
                .orElse(0);
    }

    /**
     * Mode 3 for the Whole line: applies AWAKENED_FORESIGHT for a race-based duration and sets the
     * same ability flags as revenantMode, without spiritual form.
     */
    private void ascendedMode(ManasSkillInstance instance, class_1309 user) {
        if (user instanceof class_1657 player) {
            player.method_17356(TensuraSoundEvents.BUFF_ACTIVATE.get(),
                    TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
        }

        RaceAPI.getRaceFrom(user).getRace().ifPresent(raceInstance -> {
            // Any race other than Ascended takes the Excelsius duration; seconds are converted to
            // ticks by multiplying by 20.
            int duration = raceInstance.getRace().equals(MysticismRaces.ASCENDED.get())
                    ? CONFIG.dalethDurationAscended
                    : CONFIG.dalethDurationExcelsius;

            user.method_6092(new class_1293(
                    TensuraMobEffects.getReference(MysticismMobEffects.AWAKENED_FORESIGHT),
                    duration * 20, 0, false, false, false));

            instance.setCoolDown(getModeCooldown(user, 3), 3);
        });

        // Creative and spectator players are skipped, leaving their ability flags as the game set
        // them.
        if (user instanceof class_1657 player && !player.method_7337() && !player.method_7325()) {
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
            player.method_7355();
        }
    }

    /**
     * Mode 4 for the Whole line: grants UNSTABLE_REQUIEM to the tracked mode 0 clone when it is
     * close enough, then puts both modes 0 and 4 on cooldown.
     */
    private void divineExcelsiusMode(ManasSkillInstance instance, class_1309 user) {
        class_1937 level = user.method_37908();
        CloneEntity foundClone = null;

        if (instance.getOrCreateTag().method_25928("ForgottenCloneUUID") && level instanceof class_3218 serverLevel) {
            class_1297 clone = serverLevel.method_14190(instance.getOrCreateTag().method_25926("ForgottenCloneUUID"));

            // The tracked entity must be the live clone mode 0 summoned; if it is not, nothing happens
            // and no cooldown is set
            if (clone instanceof CloneEntity relapseClone && clone.method_5805()) {
                // Compares squared distance to the squared config range to avoid a square root;
                // e.g. a range of 8 allows up to 64, so a clone 7 blocks away (49) qualifies and
                // one 9 blocks away (81) does not.
                if (relapseClone.method_5858(user) <= CONFIG.alephNullExcelsiusRange * CONFIG.alephNullExcelsiusRange) {
                    foundClone = relapseClone;
                }
            }
            if (foundClone != null) {
                if (user instanceof class_1657 player) {
                    player.method_17356(TensuraSoundEvents.BUFF_ACTIVATE.get(),
                            TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
                }
                foundClone.method_6092(new class_1293(
                        TensuraMobEffects.getReference(MysticismMobEffects.UNSTABLE_REQUIEM),
                        CONFIG.alephNullExcelsiusInvincibility * 20, 0, false, false, false));

                // getModeCooldown with mode 4 resolves to getAlephNullCooldown, so the value set
                // here matches the one shown in the message below.
                instance.setCoolDown(getModeCooldown(user, 4), 0);
                instance.setCoolDown(getModeCooldown(user, 4), 4);
                if (user instanceof class_1657 player) {
                    player.method_7353(
                            class_2561.method_43469("mysticism.skill.mode.relapse.aleph_null.cooldown_incurred",
                                    getAlephNullCooldown(user)).method_27692(class_124.field_1061),
                            false);
                }
            }
        }
    }

    /**
     * Fragility level applied to clones each tick, chosen by the owner's race; 0 for an unlisted
     * race or no race means no fragility effect.
     */
    private int getAlephCloneFragility(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.FORGOTTEN.get()))
                        return CONFIG.alephCloneFragilityForgotten;
                    if (r.equals(MysticismRaces.REMNANT.get()))
                        return CONFIG.alephCloneFragilityRemnant;
                    if (r.equals(MysticismRaces.EMPTY.get()) || r.equals(MysticismRaces.WHOLE.get()))
                        return CONFIG.alephCloneFragilityEmptyWhole;
                    if (r.equals(MysticismRaces.REVENANT.get()) || r.equals(MysticismRaces.ASCENDED.get()))
                        return CONFIG.alephCloneFragilityRevenantAscended;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get())
                            || r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.alephCloneFragilityInferiusExcelsius;
                    return 0;
                })
                .orElse(0);
    }

    /**
     * Slowness level for clones, mirroring the fragility table; 0 means none is applied.
     */
    private int getAlephCloneSlowness(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(raceInstance -> {
                    ManasRace r = raceInstance.getRace();
                    if (r.equals(MysticismRaces.FORGOTTEN.get()))
                        return CONFIG.alephCloneSlownessForgotten;
                    if (r.equals(MysticismRaces.REMNANT.get()))
                        return CONFIG.alephCloneSlownessRemnant;
                    if (r.equals(MysticismRaces.EMPTY.get()) || r.equals(MysticismRaces.WHOLE.get()))
                        return CONFIG.alephCloneSlownessEmptyWhole;
                    if (r.equals(MysticismRaces.REVENANT.get()) || r.equals(MysticismRaces.ASCENDED.get()))
                        return CONFIG.alephCloneSlownessRevenantAscended;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get())
                            || r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.alephCloneSlownessInferiusExcelsius;
                    return 0;
                })
                .orElse(0);
    }

    // Sleeping clones are removed; otherwise the race-based fragility and slowness are refreshed
    public void onCloneTick(CloneEntity clone, class_1309 user) {
        // Reads the clone's own existence data, not the user's, while the race tables below are
        // looked up from the user.
        IExistence existence = TensuraStorages.getExistenceFrom(clone);
        if (existence.getSleepModeTime() > 0) {
            clone.remove();
        } else {
            int fragility = getAlephCloneFragility(user);
            int slowness = getAlephCloneSlowness(user);
            if (fragility > 0) {
                // Each tick re-applies a 200-tick effect so it never runs out while the clone
                // lives. The amplifier is the level minus one, so a configured level of 3 gives
                // amplifier 2.
                clone.method_6092(
                        new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FRAGILITY), 200,
                                fragility - 1, false, false, false));
            }

            if (slowness > 0) {
                clone.method_6092(new class_1293(class_1294.field_5909, 200, slowness - 1, false, false,
                        false));
            }
        }
    }

    /**
     * Maps a mode to its per-race cooldown getter; a mode outside 0 to 4 gets a flat 60.
     */
    private int getModeCooldown(class_1309 user, int mode) {
        return switch (mode) {
            case 0 ->
                getAlephCooldown(user);
            case 1 ->
                getBetCooldown(user);
            case 2 ->
                getGimelCooldown(user);
            case 3 ->
                getDalethCooldown(user);
            case 4 ->
                getAlephNullCooldown(user);
            default ->
                60;
        };
    }

    /**
     * Each cooldown getter falls back to 300 when the race is unlisted or absent.
     */
    private int getAlephCooldown(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.FORGOTTEN.get()))
                        return CONFIG.alephCooldownForgotten;
                    if (r.equals(MysticismRaces.REMNANT.get()))
                        return CONFIG.alephCooldownRemnant;
                    if (r.equals(MysticismRaces.EMPTY.get()) || r.equals(MysticismRaces.WHOLE.get()))
                        return CONFIG.alephCooldownEmptyWhole;
                    if (r.equals(MysticismRaces.REVENANT.get()) || r.equals(MysticismRaces.ASCENDED.get()))
                        return CONFIG.alephCooldownRevenantAscended;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get())
                            || r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.alephCooldownInferiusExcelsius;
                    return 300;
                })
                .orElse(300);
    }

    private int getBetCooldown(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.REMNANT.get()))
                        return CONFIG.betCooldownRemnant;
                    if (r.equals(MysticismRaces.EMPTY.get()) || r.equals(MysticismRaces.WHOLE.get()))
                        return CONFIG.betCooldownEmptyWhole;
                    if (r.equals(MysticismRaces.REVENANT.get()) || r.equals(MysticismRaces.ASCENDED.get()))
                        return CONFIG.betCooldownRevenantAscended;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get())
                            || r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.betCooldownInferiusExcelsius;
                    return 300;
                })
                .orElse(300);
    }

    /**
     * Unlike the other getters, Gimel has a separate value for each of the six races instead of
     * pairing the two lines.
     */
    private int getGimelCooldown(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.EMPTY.get()))
                        return CONFIG.gimelCooldownEmpty;
                    if (r.equals(MysticismRaces.WHOLE.get()))
                        return CONFIG.gimelCooldownWhole;
                    if (r.equals(MysticismRaces.REVENANT.get()))
                        return CONFIG.gimelCooldownRevenant;
                    if (r.equals(MysticismRaces.ASCENDED.get()))
                        return CONFIG.gimelCooldownAscended;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get()))
                        return CONFIG.gimelCooldownInferius;
                    if (r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.gimelCooldownExcelsius;
                    return 300;
                })
                .orElse(300);
    }

    /**
     * An unlisted race gets 600 here, while a user with no race gets 300.
     */
    private int getDalethCooldown(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.REVENANT.get()))
                        return CONFIG.dalethCooldownRevenant;
                    if (r.equals(MysticismRaces.ASCENDED.get()))
                        return CONFIG.dalethCooldownAscended;
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get()))
                        return CONFIG.dalethCooldownInferius;
                    if (r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.dalethCooldownExcelsius;
                    return 600;
                })
                .orElse(300);
    }

    /**
     * Only the two divine races have configured values; every other case returns 300.
     */
    private int getAlephNullCooldown(class_1309 user) {
        return RaceAPI.getRaceFrom(user).getRace()
                .map(race -> {
                    ManasRace r = race.getRace();
                    if (r.equals(MysticismRaces.DIVINE_INFERIUS.get()))
                        return CONFIG.alephNullCooldownInferius;
                    if (r.equals(MysticismRaces.DIVINE_EXCELSIUS.get()))
                        return CONFIG.alephNullCooldownExcelsius;
                    return 300;
                })
                .orElse(300);
    }

    /**
     * Builds and spawns a standard CloneEntity at pos. The order matters: stats are copied from
     * the user before the damage bonus and health are set, so both start from the copied values,
     * and magicule is set before spawning so the clone enters the world already filled.
     */
    private static CloneEntity summonClone(ManasSkillInstance instance, class_1309 user, class_1937 level, double EP,
            double maxMagicule, class_243 pos) {
        class_1299<CloneEntity> type = (class_1299) HumanEntityTypes.CLONE.get();
        CloneEntity clone = new CloneEntity(type, level);
        if (user instanceof class_1657 player) {
            clone.method_6170(player);
        }
        clone.setSkill(instance);
        clone.copyStatsAndSkills(user, CloneEntity.CopySkill.ALL, true);
        multiplyCloneDamage(clone, 1.5);
        // Sets health to the maximum after copying stats, so the clone starts at full health under
        // the copied max.
        clone.method_6033(clone.method_6063());
        EnergyHelper.setMaxMagicule(clone, EP);
        EnergyHelper.setMaxAura(clone, 50.0);
        IExistence existence = TensuraStorages.getExistenceFrom(clone);
        // Current magicule can never exceed the new maximum: min(400, 1000) keeps 400, and
        // min(1500, 1000) caps at 1000.
        existence.setMagicule(Math.min(maxMagicule, EP));
        existence.markDirty();
        clone.method_33574(pos);
        CloneEntity.copyRotation(user, clone);
        level.method_8649(clone);
        level.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), TensuraSoundEvents.GENERIC_SPLIT.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        // The aura particles are sized from the clone's field_47760 attribute value times 4.
        double size = clone.method_45325(class_5134.field_47760) * 4;
        TensuraParticleHelper.addServerAuraParticles(clone,
                TensuraParticleUtils.getBlackAura(0.5F, (float) size, -0.3F), 10,
                0.01);
        return clone;
    }

    /**
     * Same steps as summonClone but for a RelapseCloneEntity, with no damage bonus and with health
     * set to 1.0, so these decoys fall to a single hit.
     */
    private static RelapseCloneEntity summonRelapseClone(ManasSkillInstance instance, class_1309 user, class_1937 level,
            double EP, double maxMagicule, class_243 pos) {
        class_1299<RelapseCloneEntity> type = (class_1299) MysticismSkillEntityTypes.RELAPSE_CLONE.get();
        RelapseCloneEntity clone = new RelapseCloneEntity(type, level);
        if (user instanceof class_1657 player) {
            clone.method_6170(player);
        }
        clone.setSkill(instance);
        clone.copyStatsAndSkills(user, CloneEntity.CopySkill.ALL, true);
        clone.method_6033(1.0F);
        EnergyHelper.setMaxMagicule(clone, EP);
        EnergyHelper.setMaxAura(clone, 50.0);
        IExistence existence = TensuraStorages.getExistenceFrom(clone);
        existence.setMagicule(Math.min(maxMagicule, EP));
        existence.markDirty();
        clone.method_33574(pos);
        CloneEntity.copyRotation(user, clone);
        level.method_8649(clone);
        level.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), TensuraSoundEvents.GENERIC_SPLIT.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        double size = clone.method_45325(class_5134.field_47760) * 4;
        TensuraParticleHelper.addServerAuraParticles(clone,
                TensuraParticleUtils.getBlackAura(0.5F, (float) size, -0.3F), 10,
                0.01);
        return clone;
    }

    /**
     * Adds one modifier under the CLONE_RELAPSE id with amount multiplier minus 1, so the 1.5
     * passed by summonClone becomes 0.5; a clone without an attack-damage attribute is left
     * unchanged.
     */
    private static void multiplyCloneDamage(CloneEntity clone, double multiplier) {
        class_1324 attackDamage = clone.method_5996(class_5134.field_23721);
        if (attackDamage == null) {
            return;
        }
        attackDamage
                .method_61163(
                        new class_1322(CLONE_RELAPSE, multiplier - 1.0, class_1322.class_1323.field_6331));
    }

}
