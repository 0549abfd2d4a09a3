/*
 * Presses two area skills and reads the results directly from the world: which mobs now target the
 * user, and which blocks beside the block under the user's feet became lava. A cooldown is the
 * sign that a press took effect. A press with no mob in reach, water inside the area, or skill
 * griefing disabled leaves the cooldown at 0. The griefing game rule is turned off for one press
 * only and turned back on before the assertions.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.world.TensuraGameRules;
import net.minecraft.class_1308;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Clangorous Soul (taunts the mobs around) and Hell Hall (the floor under the user becomes lava). */
class PressedIntrinsicSkillsTest {
    private static final ClangorousSoulSkill CLANGOROUS_SOUL = registered(() -> IntrinsicMysticismSkills.CLANGOROUS_SOUL.get());
    private static final HellHallSkill HELL_HALL = registered(() -> IntrinsicMysticismSkills.HELL_HALL.get());

    @Test
    void clangorousSoulTurnsTheMobsAroundOnTheUser() {
        class_3222 player = player("Taunter");
        ManasSkillInstance instance = learn(player, CLANGOROUS_SOUL);
        SkillAPI.getSkillsFrom(player).pressSkill(CLANGOROUS_SOUL, 0);
        // With no mob around, the press costs nothing, so the skill can be pressed again at once.
        assertEquals(0, instance.getCoolDown(0), "no one to taunt");

        // A mob at 8 is taunted and one at 14 is not, so the taunt radius lies between those
        // distances.
        class_1308 near = mob(player, 8), far = mob(player, 14);
        SkillAPI.getSkillsFrom(player).pressSkill(CLANGOROUS_SOUL, 0);
        assertSame(player, near.method_5968());
        assertNull(far.method_5968());
        assertEquals(60, instance.getCoolDown(0));
        // A 60-tick cooldown and one mastery point for a press that taunted someone.
        assertEquals(1, instance.getMastery());
    }

    @Test
    void hellHallTurnsTheFloorToLavaButNotBedrock() {
        class_3222 player = player("HellHall");
        var level = player.method_37908();
        // The floor is the block just under the player's feet, and the bedrock block sits two
        // blocks along x on the same layer.
        class_2338 floor = player.method_24515().method_10074(), bedrock = floor.method_10069(2, 0, 0);
        // Stone is placed so the floor is a solid block the skill can replace.
        level.method_8501(floor, class_2246.field_10340.method_9564());
        level.method_8501(bedrock, class_2246.field_9987.method_9564());
        ManasSkillInstance instance = learn(player, HELL_HALL);
        SkillAPI.getSkillsFrom(player).pressSkill(HELL_HALL, 0);
        assertTrue(level.method_8320(floor).method_27852(class_2246.field_10164));
        // The corner offset (4, 0, -4) still turns to lava, carrying a level of 12, while (5, 0,
        // 0) below stays air, so the area reaches 4 blocks out.
        assertEquals(12, level.method_8320(floor.method_10069(4, 0, -4)).method_11654(class_2404.field_11278));
        assertTrue(level.method_8320(floor.method_10069(5, 0, 0)).method_26215());
        // Bedrock inside the area is left as it was.
        assertTrue(level.method_8320(bedrock).method_27852(class_2246.field_9987));
        assertEquals(600, instance.getCoolDown(0));
    }

    @Test
    void hellHallIsQuenchedByWaterAndStoppedByTheGriefingRule() {
        class_3222 player = player("HellHallWet");
        var level = player.method_37908();
        class_2338 floor = player.method_24515().method_10074();
        // One water block at (3, 0, 3), inside the area, stops the whole cast: the floor stays air
        // and no cooldown starts.
        level.method_8501(floor.method_10069(3, 0, 3), class_2246.field_10382.method_9564());
        ManasSkillInstance instance = learn(player, HELL_HALL);
        SkillAPI.getSkillsFrom(player).pressSkill(HELL_HALL, 0);
        assertTrue(level.method_8320(floor).method_26215());
        assertEquals(0, instance.getCoolDown(0));

        // Clears the water so that only the game rule can block the second press.
        level.method_8501(floor.method_10069(3, 0, 3), class_2246.field_10124.method_9564());
        level.method_8450().method_20746(TensuraGameRules.SKILL_GRIEF).method_20758(false, null);
        SkillAPI.getSkillsFrom(player).pressSkill(HELL_HALL, 0);
        // The rule is turned back on before the asserts run, so a failing assertion cannot leave
        // griefing off for the tests that follow.
        level.method_8450().method_20746(TensuraGameRules.SKILL_GRIEF).method_20758(true, null);
        assertTrue(level.method_8320(floor).method_26215());
        assertEquals(0, instance.getCoolDown(0));
    }
}
