/*
 * Drives Butcher's two client screens end to end on the in-process client. Each test gives a
 * player Butcher in a chosen mode with butcher() and marks target players with mark(). It then
 * presses the skill to open a screen and clicks fixed points with click(). Finally it checks the
 * server-side outcome: effects on the targets, marks used up, charges spent and the cooldown. The
 * click points are worked out from a 427x240 screen and a 150x150 panel at (138, 45), so any
 * change to either screen's layout means recomputing them.
 */
package io.github.Talvovo.mysticism.client.screen;

import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1657;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Butcher's two screens: Rupture picks marked targets, the charge mode picks up to three body parts; each sends its request. */
class ButcherScreensTest {
    /** A player on the in-process client with Butcher (free of soul energy) in the given mode. */
    private static ManasSkillInstance butcher(ClientStart local, int mode) {
        ManasSkillInstance instance = UniqueMysticismSkills.BUTCHER.get().createDefaultInstance();
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        // The learn is asserted here, so a refused learn fails at setup rather than later as a
        // missing screen.
        assertTrue(SkillAPI.getSkillsFrom(local.serverPlayer).learnSkill(instance));
        // The mode is set on the returned instance, and the tests later ask that same object about
        // its cooldown in this mode number (1 or 2).
        instance.setMode(mode);
        return instance;
    }

    private static void mark(class_3222 player, class_1657 target, int marks) {
        // Each pass adds one mark for the target's id, so marks = 15 leaves 15 marks and 0 or less
        // adds none.
        for (int i = 0; i < marks; i++) MysticismStorages.getPlayerDataFrom(player).incrementMarks(target.method_5667());
    }

    private static void click(ClientStart local, int x, int y) {
        // The open screen is drawn once at the target point before the pointer events are sent, so
        // a screen must be open; after a confirming click closes it, this line would fail.
        local.client.field_1755.method_25394(new class_332(), x, y, 0);
        // The pointer goes to (x, y) first, then button 0 sends action 1 with no modifiers.
        local.client.field_1729.method_1600(0, x, y);
        local.client.field_1729.method_1601(0, 0, 1, 0);
    }

    @Test
    void ruptureOpensTheTargetListAndRupturesTheChosenTarget() {
        ClientStart local = new ClientStart(TestHost.start(), "Butcher");
        ManasSkillInstance instance = butcher(local, 1);
        class_3222 alpha = TestHost.player("Alpha");
        class_3222 beta = TestHost.player("Beta");
        // Both targets get the same 15 marks, so only the typed search tells the two rows apart.
        mark(local.serverPlayer, alpha, 15);
        mark(local.serverPlayer, beta, 15);
        SkillAPI.getSkillsFrom(local.serverPlayer).pressSkill(UniqueMysticismSkills.BUTCHER.get(), 0);
        assertInstanceOf(RupturingScreen.class, local.client.field_1755);

        // Screen 427x240, panel 150x150 at (138, 45): type into the search field, pick the first row, confirm.
        click(local, 170, 79);
        // The three characters are typed one at a time into the field focused by the previous
        // click. Only "Beta" contains "bet", so the first row after filtering is Beta.
        for (char c : "bet".toCharArray()) local.client.field_1774.method_1457(0, c, 0);
        click(local, 170, 95);
        click(local, 200, 180);
        // Confirming closes the screen, leaving the client with no open screen.
        assertNull(local.client.field_1755);
        assertTrue(beta.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING)));
        assertFalse(alpha.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING)));
        // Only the chosen target's marks are used up (15 to 0), while the other target keeps all
        // 15.
        assertEquals(0, MysticismStorages.getPlayerDataFrom(local.serverPlayer).getMarks(beta.method_5667()));
        assertEquals(15, MysticismStorages.getPlayerDataFrom(local.serverPlayer).getMarks(alpha.method_5667()));
        // The cooldown is checked in mode 1, the mode Rupture runs in.
        assertTrue(instance.onCoolDown(1));
    }

    @Test
    void chargeModeOpensThePartPickerAndSeversAtMostThreeParts() {
        ClientStart local = new ClientStart(TestHost.start(), "Carver");
        ManasSkillInstance instance = butcher(local, 2);
        // The ModeLearning2 tag is filled to exactly the skill's own learning-point requirement
        // before the press.
        instance.getOrCreateTag().method_10549("ModeLearning2", ((TensuraSkill) instance.getSkill()).getLearningPointRequirement());
        // One charge is given, and the test checks later that it has been spent down to 0.
        instance.getOrCreateTag().method_10569("BloodyLoveCharges", 1);
        class_3222 victim = TestHost.player("Victim");
        mark(local.serverPlayer, victim, 1);
        // One mark plus the last-hit target gives the charge mode its victim.
        MysticismStorages.getPlayerDataFrom(local.serverPlayer).setLastHitTarget(victim.method_5667());
        SkillAPI.getSkillsFrom(local.serverPlayer).pressSkill(UniqueMysticismSkills.BUTCHER.get(), 0);
        assertInstanceOf(ButcheringScreen.class, local.client.field_1755);

        // Panel at (138, 45): head, left arm, left leg; a fourth part is refused; then the Butcher button.
        click(local, 250, 85);
        click(local, 240, 100);
        click(local, 248, 130);
        // This is the fourth part, and the check below expects the selected_too_many key to be
        // shown to the player.
        click(local, 268, 100);
        assertTrue(TestHost.messages(local.client.field_1724).contains("mysticism.skill.butcher.butchering_screen.selected_too_many"));
        // The Butcher button is clicked with only the first three parts chosen.
        click(local, 200, 175);

        assertNull(local.client.field_1755);
        assertTrue(victim.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY)));
        // Level 0 (amplifier 0) on both severed effects matches one arm and one leg among the
        // chosen parts.
        assertEquals(0, victim.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.SEVERED_ARM)).method_5578());
        assertEquals(0, victim.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.SEVERED_LEG)).method_5578());
        assertEquals(0, instance.getOrCreateTag().method_10550("BloodyLoveCharges"));
        assertEquals(0, MysticismStorages.getPlayerDataFrom(local.serverPlayer).getMarks(victim.method_5667()));
        // The cooldown is checked in mode 2, the mode the charge screen was opened from.
        assertTrue(instance.onCoolDown(2));
    }
}
