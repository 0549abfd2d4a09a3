/*
 * Tests client-side behavior through real server and client starts. The learn helper grants a
 * skill with no soul energy cost, and a second helper opens the hardcore death screen and clicks
 * its first button. The Schrödinger test compares that button with and without lives, then follows
 * the respawn through a server tick. The Fourth Wall tests build a player renderer for a second
 * client to see which skin texture it resolves, and run the analysis overlay on a plain player and
 * a hidden one.
 */
package io.github.Talvovo.mysticism.client;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import host.ClientStart;
import host.FabricStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.handler.client.OverlayHandler;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import net.minecraft.class_1007;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_364;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_742;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The client mixins (tested here, as the mixin package may hold only mixins): the hardcore death screen's Respawn button
 * for Schrödinger, and Fourth Wall hiding a player's skin and its owner's name and values in the analysis overlay.
 */
class ClientMixinsTest {
    private static ManasSkillInstance learn(class_3222 player, ManasSkill skill) {
        ManasSkillInstance instance = skill.createDefaultInstance();
        // NoSoulEnergyCost is set before learning, and learnSkill must accept the instance or the
        // test fails here.
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(instance));
        return instance;
    }

    /** Opens the hardcore death screen and clicks its first button (at 113..313 x 132..152 of 427x240). */
    private static void clickFirstButtonOfHardcoreDeathScreen(ClientStart local) {
        local.client.method_1507(new class_418(class_2561.method_43470("fell"), true));
        // 213, 142 is the centre of the button area given above, and both calls use button 0 at
        // that point.
        local.client.field_1729.method_1600(0, 213, 142);
        local.client.field_1729.method_1601(0, 0, 1, 0);
    }

    @Test
    void hardcoreDeathScreenOffersRespawnWhileSchrodingerHasLives() {
        FabricStart start = TestHost.start();
        ClientStart local = new ClientStart(start, "Cat");
        ManasSkillInstance instance = learn(local.serverPlayer, UniqueMysticismSkills.SCHRODINGER.get());
        // Hardcore is switched back off in finally, so later tests on the shared server do not run
        // in hardcore.
        start.server.setHardcore(true);
        try {
            // No lives left: the hardcore screen's own first button, which closes it.
            instance.getOrCreateTag().method_10569("Lives", 0);
            clickFirstButtonOfHardcoreDeathScreen(local);
            // With no lives, the first button closes the screen, leaving no current screen.
            assertNull(local.client.field_1755);

            instance.getOrCreateTag().method_10569("Lives", 9);
            // A Float.MAX_VALUE hit kills the player, and Schrödinger spends one life, from 9 to
            // 8.
            local.serverPlayer.method_5643(local.serverPlayer.method_48923().method_48797(class_8111.field_42347, null, null), Float.MAX_VALUE);
            assertFalse(local.serverPlayer.method_5805());
            assertEquals(8, instance.getOrCreateTag().method_10550("Lives"));
            // Lives left: a Respawn button in its place, disabled once clicked, and the server brings the player back.
            clickFirstButtonOfHardcoreDeathScreen(local);
            List<? extends class_364> buttons = local.client.field_1755.method_25396();
            // The last child is the Respawn button, and it must be inactive right after the click.
            assertFalse(((class_4185) buttons.get(buttons.size() - 1)).field_22763);
            start.tick(1);
            // After one tick, the player list holds a different, living player object for the same
            // UUID, which shows the server brought the player back.
            class_3222 respawned = start.server.method_3760().method_14602(local.serverPlayer.method_5667());
            assertNotSame(local.serverPlayer, respawned);
            assertTrue(respawned.method_5805());
        } finally {
            start.server.setHardcore(false);
        }
    }

    @Test
    void fourthWallHidesTheSkinFromViewersBelowAnalysisLevelTen() {
        FabricStart start = TestHost.start();
        ClientStart wall = new ClientStart(start, "Wall");
        learn(wall.serverPlayer, UniqueMysticismSkills.FOURTH_WALL.get());
        SkillAPI.getSkillsFrom(wall.serverPlayer).toggleSkill(UniqueMysticismSkills.FOURTH_WALL.get());
        // The Wall client's own player is the target, and the watcher's renderer resolves its
        // skin.
        class_742 target = wall.client.field_1724;
        ClientStart watcher = new ClientStart(start, "Watcher");
        // The renderer is built from the registered layer definitions and the watcher client's
        // font.
        class_1007 renderer = new class_1007(new class_5617.class_5618(new class_5599(EntityModelLayerRegistry.getDefinitions()), watcher.client.field_1772), false);

        assertEquals(class_2960.method_60655("mysticism", "textures/entity/skill/obfuscation.png"), renderer.method_4216(target));
        watcher.client.field_1724.method_5996(TensuraAttributes.ANALYSIS_LEVEL).method_6192(10);
        assertEquals(target.method_52814().comp_1626(), renderer.method_4216(target));
        assertEquals(watcher.client.field_1724.method_52814().comp_1626(), renderer.method_4216(watcher.client.field_1724));
    }

    @Test
    void analysisOfAFourthWallOwnerShowsNoRealNameOrHealth() {
        class_3222 plain = TestHost.player("Plain");
        // A plain player's analysis shows its name and a health of 20.0/20.0 in entries 0 and 1 of
        // ANALYSIS.
        OverlayHandler.renderEntityAnalysis(plain);
        assertEquals("Plain", OverlayHandler.ANALYSIS.get(0));
        assertEquals("Health: 20.0/20.0", OverlayHandler.ANALYSIS.get(1));

        class_3222 hidden = TestHost.player("Hidden");
        learn(hidden, UniqueMysticismSkills.FOURTH_WALL.get());
        SkillAPI.getSkillsFrom(hidden).toggleSkill(UniqueMysticismSkills.FOURTH_WALL.get());
        // With Fourth Wall toggled, the name entry becomes the Unknown string checked below, and
        // the health entry differs from the real 20.0/20.0.
        OverlayHandler.renderEntityAnalysis(hidden);
        assertEquals("\u00a77\u00a7kUnknown", OverlayHandler.ANALYSIS.get(0));
        assertNotEquals("Health: 20.0/20.0", OverlayHandler.ANALYSIS.get(1));
    }
}
