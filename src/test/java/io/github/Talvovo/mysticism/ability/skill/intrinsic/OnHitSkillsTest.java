/*
 * Checks the skills that react when their owner damages a mob. Each one must sit in ability slot
 * 0, or be mastered and toggled. Each test lands a player-sourced hit through punch() and reads
 * extra damage, fire, poison effects, cooldowns and mastery. The last test checks Lethal Poison's
 * acquiring requirement against several races while Poison is mastered.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** The intrinsic skills that act on the owner's hits while slotted (or toggled once mastered): Bullet Punch, Spark, Lethal Poison. */
class OnHitSkillsTest {
    private static final BulletPunchSkill BULLET_PUNCH = registered(() -> IntrinsicMysticismSkills.BULLET_PUNCH.get());
    private static final SparkSkill SPARK = registered(() -> IntrinsicMysticismSkills.SPARK.get());
    private static final LethalPoisonSkill LETHAL_POISON = registered(() -> IntrinsicMysticismSkills.LETHAL_POISON.get());

    /**
     * Puts the skill in ability slot 0 at mode 0; the unmastered on-hit skills only act from here.
     */
    private static void slot(class_3222 player, ManasSkill skill) {
        TensuraStorages.getAbilityFrom(player).setAbility(0, skill, 0);
    }

    /**
     * Zeroes a field on the target before each hit so back-to-back punches in one test are all
     * taken as new hits, then deals a player-attack damage of the given amount.
     */
    private static void punch(class_3222 player, class_1308 target, float amount) {
        target.field_6008 = 0;
        target.method_5643(player.method_48923().method_48802(player), amount);
    }

    @Test
    void bulletPunchTurnsASlottedHitIntoFour() {
        class_3222 player = player("BulletPunch");
        class_1308 target = mob(player, 1);
        ManasSkillInstance instance = learn(player, BULLET_PUNCH);
        float health = target.method_6032();
        punch(player, target, 1);
        tick(1);
        // Learned but not slotted: the punch removes only its own 1 point.
        assertEquals(health - 1, target.method_6032(), "not slotted");

        slot(player, BULLET_PUNCH);
        punch(player, target, 1);
        tick(1);
        // Health was already 1 down; the slotted punch takes 4 more, so one hit of 1 landed as
        // four.
        assertEquals(health - 5, target.method_6032());
        // A 15-tick cooldown starts on mode 0 after the slotted hit.
        assertEquals(15, instance.getCoolDown(0));
        punch(player, target, 1);
        tick(1);
        // While that cooldown runs, the next punch deals only its own 1, ending 6 below the start.
        assertEquals(health - 6, target.method_6032(), "on cooldown");
    }

    @Test
    void sparkSetsTheTargetOnFire() {
        class_3222 player = player("Spark");
        class_1308 target = mob(player, 1);
        ManasSkillInstance instance = learn(player, SPARK);
        slot(player, SPARK);
        punch(player, target, 1);
        // A slotted, unmastered Spark gives a fire value of 100, a 15 cooldown and one mastery
        // point per hit.
        assertEquals(100, target.method_20802());
        assertEquals(15, instance.getCoolDown(0));
        assertEquals(1, instance.getMastery());

        class_3222 master = player("SparkMaster");
        class_1308 other = mob(master, 1);
        // A second player with Spark mastered uses the toggle instead of the slot.
        learnMastered(master, SPARK);
        SkillAPI.getSkillsFrom(master).toggleSkill(SPARK);
        punch(master, other, 1);
        // The mastered, toggled Spark doubles the fire value to 200.
        assertEquals(200, other.method_20802());
        assertEquals(0, SkillAPI.getSkillsFrom(master).getSkill(SPARK).orElseThrow().getCoolDown(0), "toggled use sets no cooldown");
    }

    @Test
    void lethalPoisonPoisonsHitsAndTurnsFatalWhenMastered() {
        class_3222 player = player("LethalPoison");
        class_1308 target = mob(player, 1);
        ManasSkillInstance instance = learn(player, LETHAL_POISON);
        slot(player, LETHAL_POISON);
        punch(player, target, 1);
        // Unmastered, a hit applies the vanilla effect at amplifier 2 for 200 ticks.
        assertEquals(2, target.method_6112(class_1294.field_5899).method_5578());
        assertEquals(200, target.method_6112(class_1294.field_5899).method_5584());

        // Raising mastery to its maximum switches the same slotted skill to Fatal Poison, which
        // reaches amplifier 5 on a 2-damage punch.
        instance.setMastery(instance.getMaxMastery());
        punch(player, target, 2);
        assertEquals(5, target.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON)).method_5578());
    }

    @Test
    void lethalPoisonIsAcquiredByLoxodromeScorpionsWithPoisonMastered() {
        class_3222 player = player("Scorpion");
        learnMastered(player, CommonSkills.POISON.get());
        // Mastered Poison alone fails. Loxodrome Scorpion and Poison Soul Insect pass, and Stag
        // Beetle fails again, so the race is checked on each call.
        assertFalse(LETHAL_POISON.checkAcquiringRequirement(player, 0));
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.LOXODROME_SCORPION.get(), false);
        assertTrue(LETHAL_POISON.checkAcquiringRequirement(player, 0));
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.POISON_SOUL_INSECT.get(), false);
        assertTrue(LETHAL_POISON.checkAcquiringRequirement(player, 0));
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.STAG_BEETLE.get(), false);
        assertFalse(LETHAL_POISON.checkAcquiringRequirement(player, 0));
    }
}
