/*
 * Checks the ice skills through the skill API: Manipulation's toggle boost and held ice breath,
 * its refusal without magicule, how it is granted from an ice skill, and how its mastery grants
 * Domination, whose toggle boosts more and adds cold resist degradation. Each test makes a
 * separate player, and breath entities are counted only when they are tied to that player.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Ice Manipulation (cold boost, ice breath, learned from an ice skill) and Ice Domination (boost, cold resist degradation, breath). */
class IceSkillsTest {
    private static final IceManipulationSkill MANIPULATION = registered(() -> ExtraMysticismSkills.ICE_MANIPULATION.get());
    private static final IceDominationSkill DOMINATION = registered(() -> ExtraMysticismSkills.ICE_DOMINATION.get());

    /**
     * Counts breath entities in the player's box grown by 30 whose method_24921 is this player,
     * compared by reference.
     */
    private static int breaths(class_3222 player) {
        return player.method_37908().method_8390(BreathEntity.class, player.method_5829().method_1014(30), breath -> breath.method_24921() == player).size();
    }

    @Test
    void toggleMultipliesTheColdBoostAndBack() {
        class_3222 player = player("IceToggle");
        learn(player, MANIPULATION);
        SkillAPI.getSkillsFrom(player).toggleSkill(MANIPULATION);
        // 1.5 while toggled on, back to the base of 1.0 once toggled off.
        assertEquals(1.5, player.method_45325(MysticismAttributes.COLD_BOOST), 1e-9);
        SkillAPI.getSkillsFrom(player).toggleSkill(MANIPULATION);
        assertEquals(1.0, player.method_45325(MysticismAttributes.COLD_BOOST), 1e-9);
    }

    @Test
    void holdBreathesIceOnTheTarget() {
        class_3222 player = player("IceBreath");
        class_1308 target = mob(player, 3);
        learn(player, MANIPULATION);
        float health = target.method_6032();
        SkillAPI.getSkillsFrom(player).pressSkill(MANIPULATION, 0);
        // Five ticks give the breath time to spawn and hurt the target before the health reading
        // is compared.
        tick(5);
        assertTrue(breaths(player) > 0);
        assertTrue(target.method_6032() < health);
    }

    @Test
    void holdWithoutMagiculeEndsAtOnce() {
        class_3222 player = player("IceNoBreath");
        learn(player, MANIPULATION);
        // With magicule set to 100 the hold stops before any breath entity is created, so the
        // count stays at 0 even after 3 ticks.
        TensuraStorages.getExistenceFrom(player).setMagicule(100);
        SkillAPI.getSkillsFrom(player).pressSkill(MANIPULATION, 0);
        tick(3);
        assertEquals(0, breaths(player));
    }

    @Test
    void learnedFromOneMasteredIceSkillThenDominationOnMastery() {
        class_3222 player = player("IceLearner");
        // Steel Strength gains a point but is not an ice skill, so no grant happens; the grant
        // check runs on mastery-point gains yet filters by element.
        learn(player, ExtraSkills.STEEL_STRENGTH.get()).addMasteryPoint(player);
        assertFalse(SkillUtils.hasSkill(player, MANIPULATION), "no ice skill yet");
        // A single mastery point on Ice Breath grants Manipulation, whereas the darkness and light
        // tests need three skills of their element.
        learn(player, IntrinsicSkills.ICE_BREATH.get()).addMasteryPoint(player);
        ManasSkillInstance manipulation = SkillAPI.getSkillsFrom(player).getSkill(MANIPULATION).orElseThrow();
        // A negative mastery means the skill is granted but still to be learned.
        assertTrue(manipulation.getMastery() < 0);

        // Max minus one plus one point crosses into mastered, which grants Domination.
        manipulation.setMastery(manipulation.getMaxMastery() - 1);
        manipulation.addMasteryPoint(player);
        assertTrue(SkillUtils.hasSkill(player, DOMINATION));
    }

    @Test
    void dominationBoostsDegradesColdResistanceAndBreathes() {
        class_3222 player = player("IceDominion");
        class_1308 target = mob(player, 3);
        Skills skills = SkillAPI.getSkillsFrom(player);
        learnMastered(player, DOMINATION);
        skills.toggleSkill(DOMINATION);
        assertEquals(3.0, player.method_45325(MysticismAttributes.COLD_BOOST), 1e-9);
        // Mastered Domination sets degradation to 1 while toggled on and back to 0 when toggled
        // off.
        assertEquals(1, player.method_45325(MysticismAttributes.COLD_RESIST_DEGRADATION));
        float health = target.method_6032();
        skills.pressSkill(DOMINATION, 0);
        tick(5);
        assertTrue(target.method_6032() < health);
        skills.toggleSkill(DOMINATION);
        assertEquals(1.0, player.method_45325(MysticismAttributes.COLD_BOOST), 1e-9);
        assertEquals(0, player.method_45325(MysticismAttributes.COLD_RESIST_DEGRADATION));
    }
}
