/*
 * Checks Profaned Prominence's three uses: the held fire breath hurts a nearby target; mode 1,
 * Providence, converts the ground block below the player only when the water block placed near it
 * is gone, and sets its cooldown only when it converts; and the toggle boosts flame and makes hits
 * from the player leave the target with a fire reading of 300.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import net.minecraft.class_1308;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Profaned Prominence: fire breath (hold), Providence turns the ground to lava unless water is near (press), flame boost and burning hits while toggled. */
class ProfanedProminenceSkillTest {
    private static final ProfanedProminenceSkill SKILL = registered(() -> ExtraMysticismSkills.PROFANED_PROMINENCE.get());

    @Test
    void fireBreathHurtsTheTarget() {
        class_3222 player = player("ProfanedBreath");
        class_1308 target = mob(player, 3);
        learn(player, SKILL);
        float health = target.method_6032();
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        tick(5);
        assertTrue(target.method_6032() < health);
    }

    @Test
    void providenceTurnsTheGroundToLavaButWaterStopsIt() {
        class_3222 player = player("ProfanedGround");
        var level = player.method_37908();
        // The ground is the block under the player; the water position is offset from it by 0, -5
        // and 4.
        class_2338 ground = player.method_24515().method_10074(), water = ground.method_10069(0, -5, 4);
        level.method_8501(ground, class_2246.field_10340.method_9564());
        level.method_8501(water, class_2246.field_10382.method_9564());
        ManasSkillInstance instance = learn(player, SKILL);
        // Mode 1 selects Providence.
        instance.setMode(1);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        // With water in place the ground keeps its block and cooldown slot 1 stays 0, so a refused
        // Providence costs no cooldown.
        assertTrue(level.method_8320(ground).method_27852(class_2246.field_10340));
        assertEquals(0, instance.getCoolDown(1));

        // Clearing the water block lets the next press through.
        level.method_8501(water, class_2246.field_10124.method_9564());
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        assertTrue(level.method_8320(ground).method_27852(class_2246.field_10164));
        assertTrue(level.method_8320(water).method_26215());
        // A successful Providence sets cooldown slot 1 to 20.
        assertEquals(20, instance.getCoolDown(1));
    }

    @Test
    void toggledItBoostsFlameAndSetsWhatItHitsOnFire() {
        class_3222 player = player("ProfanedToggle");
        class_1308 target = mob(player, 1);
        learn(player, SKILL);
        SkillAPI.getSkillsFrom(player).toggleSkill(SKILL);
        assertEquals(1.5, player.method_45325(TensuraAttributes.FLAME_BOOST), 1e-9);
        // A hit of 1 from the player while toggled leaves the target with a reading of 300.
        target.method_5643(player.method_48923().method_48802(player), 1);
        assertEquals(300, target.method_20802());
        SkillAPI.getSkillsFrom(player).toggleSkill(SKILL);
        assertEquals(1.0, player.method_45325(TensuraAttributes.FLAME_BOOST), 1e-9);
    }
}
