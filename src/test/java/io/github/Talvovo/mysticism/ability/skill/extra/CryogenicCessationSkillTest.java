/*
 * Checks Cryogenic Cessation's three uses through the player's skill storage: holding mode 0
 * breathes ice, pressing mode 1 (Freezing Point) turns nearby ground to ice, and toggling raises
 * the cold boost attribute and chills targets that are hit. Each test uses its own spot from the
 * kit's player(). Freezing Point is checked against the skill grief game rule, a bedrock block,
 * its reach, and an empty spot.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.world.TensuraGameRules;
import net.minecraft.class_1308;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Cryogenic Cessation: ice breath (hold), Freezing Point turns the ground to ice (press), cold boost and chilling hits while toggled. */
class CryogenicCessationSkillTest {
    private static final CryogenicCessationSkill SKILL = registered(() -> ExtraMysticismSkills.CRYOGENIC_CESSATION.get());

    @Test
    void iceBreathHurtsTheTarget() {
        class_3222 player = player("CryoBreath");
        // The blaze stands 3 blocks south, in front of the player, so the breath reaches it.
        class_1308 target = mob(player, 3);
        learn(player, SKILL);
        float health = target.method_6032();
        // The key stays pressed for five ticks, which is enough for the breath to hurt the blaze.
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        tick(5);
        assertTrue(target.method_6032() < health);
    }

    @Test
    void freezingPointTurnsTheGroundToIceUnlessGriefingIsOff() {
        class_3222 player = player("CryoFreeze");
        var level = player.method_37908();
        // ground is the block under the player's feet; deep lies 3 east and 10 down; bedrock lies
        // 1 east; far lies 9 east.
        class_2338 ground = player.method_24515().method_10074(), deep = ground.method_10069(3, -10, 0), bedrock = ground.method_10069(1, 0, 0), far = ground.method_10069(9, 0, 0);
        for (class_2338 pos : new class_2338[]{ground, deep, far}) level.method_8501(pos, class_2246.field_10340.method_9564());
        level.method_8501(bedrock, class_2246.field_9987.method_9564());
        Skills skills = SkillAPI.getSkillsFrom(player);
        ManasSkillInstance instance = learn(player, SKILL);
        // Switches from mode 0 to Freezing Point, whose cooldown is kept at index 1.
        skills.switchMode(SKILL, false);

        // With skill griefing off, the press changes no block and sets no cooldown.
        level.method_8450().method_20746(TensuraGameRules.SKILL_GRIEF).method_20758(false, null);
        skills.pressSkill(SKILL, 0);
        assertTrue(level.method_8320(ground).method_27852(class_2246.field_10340));
        assertEquals(0, instance.getCoolDown(1));

        level.method_8450().method_20746(TensuraGameRules.SKILL_GRIEF).method_20758(true, null);
        skills.pressSkill(SKILL, 0);
        // With griefing on, both ground and deep turn to ice.
        assertTrue(level.method_8320(ground).method_27852(class_2246.field_10295));
        assertTrue(level.method_8320(deep).method_27852(class_2246.field_10295));
        // Bedrock stays as it is, stone 9 blocks away is out of reach, and the air above the
        // ground stays air.
        assertTrue(level.method_8320(bedrock).method_27852(class_2246.field_9987));
        assertTrue(level.method_8320(far).method_27852(class_2246.field_10340));
        assertTrue(level.method_8320(ground.method_10084()).method_26215());
        // A press that froze something sets a 20-tick cooldown.
        assertEquals(20, instance.getCoolDown(1));
    }

    @Test
    void freezingPointOverNothingSetsNoCooldown() {
        class_3222 player = player("CryoAir");
        ManasSkillInstance instance = learn(player, SKILL);
        // At a fresh spot at y 100 there is no solid ground below the player, so the press finds
        // nothing to freeze.
        instance.setMode(1);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        assertEquals(0, instance.getCoolDown(1));
    }

    @Test
    void toggledItBoostsColdAndChillsWhatItHits() {
        class_3222 player = player("CryoToggle");
        class_1308 target = mob(player, 1);
        learn(player, SKILL);
        // Untoggled, a hit from the player applies no Chill.
        target.method_5643(player.method_48923().method_48802(player), 1);
        assertFalse(target.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.CHILL)));

        SkillAPI.getSkillsFrom(player).toggleSkill(SKILL);
        // Toggling on sets the cold boost to 1.5; toggling off below restores 1.0.
        assertEquals(1.5, player.method_45325(MysticismAttributes.COLD_BOOST), 1e-9);
        // Clears the target's hit cooldown so that the second hit, in the same tick, is not
        // ignored.
        target.field_6008 = 0;
        target.method_5643(player.method_48923().method_48802(player), 1);
        var chill = target.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.CHILL));
        // The hit applies Chill at amplifier 0 for 200 ticks.
        assertEquals(0, chill.method_5578());
        assertEquals(200, chill.method_5584());
        SkillAPI.getSkillsFrom(player).toggleSkill(SKILL);
        assertEquals(1.0, player.method_45325(MysticismAttributes.COLD_BOOST), 1e-9);
    }
}
