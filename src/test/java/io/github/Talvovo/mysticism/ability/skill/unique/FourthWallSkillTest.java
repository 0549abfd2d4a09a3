/*
 * Verifies the Fourth Wall toggle. Switching it on adds 4 to both the learning and mastery gain
 * attributes, and switching it off returns them to their earlier values. While it is on, the
 * analysis overlay shows a styled Unknown in place of the owner's name. Baselines are read before
 * toggling, so the checks hold whatever the player's defaults are.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.handler.client.OverlayHandler;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Fourth Wall: toggled it raises learning and mastery gain and hides the owner's name from the analysis overlay. */
class FourthWallSkillTest {
    static {
        TestHost.start();
    }

    private static final FourthWallSkill FOURTH_WALL = (FourthWallSkill) UniqueMysticismSkills.FOURTH_WALL.get();

    @Test
    void toggleRaisesLearningAndMasteryGain() {
        class_3222 player = player("Wall");
        learn(player, FOURTH_WALL);
        double learning = player.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN).method_6194();
        double mastery = player.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN).method_6194();
        toggle(player, FOURTH_WALL);
        assertEquals(learning + 4, player.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN).method_6194(), 1e-9);
        assertEquals(mastery + 4, player.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN).method_6194(), 1e-9);
        // A second toggle must remove the whole bonus, bringing both attributes back to the
        // baseline read before the first toggle.
        toggle(player, FOURTH_WALL);
        assertEquals(learning, player.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN).method_6194(), 1e-9);
        assertEquals(mastery, player.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN).method_6194(), 1e-9);
    }

    @Test
    void toggledTheOwnersNameIsHiddenFromAnalysis() {
        class_3222 player = player("Hidden");
        learn(player, FOURTH_WALL);
        // The overlay handler fills the ANALYSIS list for the given entity, and its first entry
        // holds the shown name, here the player's own "Hidden".
        OverlayHandler.renderEntityAnalysis(player);
        assertEquals("Hidden", OverlayHandler.ANALYSIS.get(0));
        toggle(player, FOURTH_WALL);
        OverlayHandler.renderEntityAnalysis(player);
        // The hidden name is compared as the exact string, including the two formatting codes
        // before Unknown.
        assertEquals("\u00a77\u00a7kUnknown", OverlayHandler.ANALYSIS.get(0));
    }
}
