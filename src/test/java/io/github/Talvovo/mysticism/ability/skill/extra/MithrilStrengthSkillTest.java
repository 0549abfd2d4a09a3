/*
 * Checks Mithril Strength: a press spends magicule to apply Strengthen to the player, a second
 * press while it lasts does nothing, a press without enough magicule is refused with a message,
 * mastery gives a stronger press and unlocks a toggle that keeps Strengthen up until magicule runs
 * out, and acquiring it depends on race and a mastered Steel Strength. Messages are read through
 * TestHost, so refusals are checked by their translation keys.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1293;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Mithril Strength: Strengthen on a press (stronger once mastered), kept up while toggled; acquired by stag beetles. */
class MithrilStrengthSkillTest {
    private static final MithrilStrengthSkill SKILL = registered(() -> ExtraMysticismSkills.MITHRIL_STRENGTH.get());

    /**
     * Returns the player's Strengthen instance, or null when the player has none, which is what
     * assertNull relies on.
     */
    private static class_1293 strengthen(class_3222 player) {
        return player.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN));
    }

    @Test
    void pressGrantsStrengthenForItsMagicule() {
        class_3222 player = player("MithrilPress");
        ManasSkillInstance instance = learn(player, SKILL);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        // Unmastered press readings: 2 and 1200, the magicule reading drops to 990000, and the
        // press earns one mastery point.
        assertEquals(2, strengthen(player).method_5578());
        assertEquals(1200, strengthen(player).method_5584());
        assertEquals(990000, TensuraStorages.getExistenceFrom(player).getMagicule());
        assertEquals(1, instance.getMastery());
        // A second press while Strengthen lasts does nothing.
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        assertEquals(990000, TensuraStorages.getExistenceFrom(player).getMagicule());
    }

    @Test
    void pressWithoutMagiculeIsRefused() {
        class_3222 player = player("MithrilPoor");
        learn(player, SKILL);
        // 5000 magicule is too little for the press, so no Strengthen is added and the
        // lack_magicule key is sent to the player.
        TensuraStorages.getExistenceFrom(player).setMagicule(5000);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        assertNull(strengthen(player));
        assertTrue(TestHost.messages(player).contains("tensura.skill.lack_magicule"));
    }

    @Test
    void masteredPressDoublesAndToggleKeepsItUntilEnergyRunsOut() {
        class_3222 player = player("MithrilToggle");
        ManasSkillInstance instance = learn(player, SKILL);
        SkillAPI.getSkillsFrom(player).toggleSkill(SKILL);
        // Before mastery the toggle is refused and the instance stays untoggled.
        assertFalse(instance.isToggled(), "toggling needs mastery");

        instance.setMastery(instance.getMaxMastery());
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        // Mastered press readings are 3 and 2400, against 2 and 1200 unmastered.
        assertEquals(3, strengthen(player).method_5578());
        assertEquals(2400, strengthen(player).method_5584());

        // Strengthen from the press is removed so that what follows shows only what the toggle
        // itself applies.
        player.method_6016(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN));
        SkillAPI.getSkillsFrom(player).toggleSkill(SKILL);
        tick(3);
        // While toggled the reading is 2, not the mastered press's 3, and the remaining value
        // stays above 230 after 3 ticks.
        assertEquals(2, strengthen(player).method_5578());
        assertTrue(strengthen(player).method_5584() > 230);

        // With magicule at zero, one tick is enough for the toggle to switch off, remove
        // Strengthen and send the toggled_off key.
        TensuraStorages.getExistenceFrom(player).setMagicule(0);
        tick(1);
        assertFalse(instance.isToggled());
        assertNull(strengthen(player));
        assertTrue(TestHost.messages(player).contains("tensura.skill.lack_magicule.toggled_off"));
    }

    @Test
    void acquiredOnlyByStagBeetlesWithSteelStrengthMastered() {
        class_3222 player = player("MithrilBeetle");
        learnMastered(player, ExtraSkills.STEEL_STRENGTH.get());
        // The EP argument is 0 throughout, so these results depend only on race and Steel Strength
        // mastery; a mastered Steel Strength alone fails.
        assertFalse(SKILL.checkAcquiringRequirement(player, 0));
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.STAG_BEETLE_SAVANT.get(), false);
        assertTrue(SKILL.checkAcquiringRequirement(player, 0));
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.DIVINE_STAG_BEETLE.get(), false);
        assertTrue(SKILL.checkAcquiringRequirement(player, 0));

        class_3222 unskilled = player("MithrilNoSteel");
        RaceAPI.getRaceFrom(unskilled).setRace(MysticismRaces.STAG_BEETLE_SAVANT.get(), false);
        // The race alone is not enough without Steel Strength.
        assertFalse(SKILL.checkAcquiringRequirement(unskilled, 0));
    }
}
