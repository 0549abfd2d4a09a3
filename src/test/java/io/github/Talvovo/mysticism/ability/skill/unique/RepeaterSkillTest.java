/*
 * Exercises the Repeater skill on a live test server. Each test joins a fresh holder with the
 * skill slotted, then drives it through presses, the toggle or a mode switch. The checks read
 * golem health, the instance's tag, its mode, message keys and hand contents.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Repeater (the storehouse menu is in menu/FlarefrostStorehouseMenuTest): recursion depth burst, repeated hits while toggled, the storehouse unlocked by defeating Talvovo. */
class RepeaterSkillTest {
    private static final RepeaterSkill REPEATER = skill("repeater");

    @Test
    void recursionDepthBurstsWhatWasDealtOnceItEnds() {
        class_3222 player = join("Recursive", REPEATER);
        var golem = golem(player, 2);
        press(player, REPEATER, 0);
        // A second holder activates the same mode at the same time; the first player's numbers
        // below must come out unchanged by it.
        press(join("OtherRecursive", REPEATER), REPEATER, 0);
        assertTrue(instance(player, REPEATER).onCoolDown(0));
        // A 4-point player attack on the 40-health golem leaves 36, so while the depth is active
        // the hit lands only once.
        golem.method_5643(player.method_48923().method_48802(player), 4);
        assertEquals(36, golem.method_6032(), 1e-6);
        // After 100 ticks the depth has ended and released its burst: health falls from 36 to 30,
        // which is 6 more on top of the 4 already dealt, and the active flag is cleared.
        tick(100);
        assertEquals(30, golem.method_6032(), 1e-6);
        assertFalse(instance(player, REPEATER).getOrCreateTag().method_10577("RecursionDepthActive"));
    }

    @Test
    void toggledEveryPhysicalHitLandsTwice() {
        class_3222 player = join("Repeating", REPEATER);
        var golem = golem(player, 2);
        toggle(player, REPEATER);
        // With the toggle on, the same 4-point hit leaves 32 of 40, so 8 were dealt: the hit
        // landed twice.
        golem.method_5643(player.method_48923().method_48802(player), 4);
        assertEquals(32, golem.method_6032(), 1e-6);
    }

    @Test
    void theStorehouseModeOpensOnlyAfterDefeatingTalvovo() {
        class_3222 player = join("TalvovoSlayer", REPEATER);
        SkillAPI.getSkillsFrom(player).switchMode(REPEATER, false);
        // Before Talvovo is defeated, asking for the next mode leaves the skill in mode 0.
        assertEquals(0, instance(player, REPEATER).getMode());

        var talvovo = MysticismMonsterEntityTypes.TALVOVO.get().method_5883(player.method_37908());
        talvovo.method_5808(player.method_23317(), player.method_23318(), player.method_23321() + 2, 0, 0);
        player.method_37908().method_8649(talvovo);
        // Full dodge negation, so the killing blow is not dodged.
        player.method_5996(TensuraAttributes.DODGE_NEGATE_CHANCE).method_6192(100);
        // A blow of Float.MAX_VALUE kills the boss outright, and the release message key must then
        // reach the player.
        talvovo.method_5643(player.method_48923().method_48802(player), Float.MAX_VALUE);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.repeater.flarefrost_storehouse.released"));
        SkillAPI.getSkillsFrom(player).switchMode(REPEATER, false);
        assertEquals(1, instance(player, REPEATER).getMode());
    }

    @Test
    void theStorehouseKeepsAxiomAndWaltzAndHandsThemBack() {
        class_3222 player = join("Storekeeper", REPEATER);
        // Mode 1 with both hands empty stores nothing and reports an empty storehouse.
        press(player, REPEATER, 1);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.repeater.flarefrost_storehouse.storehouse_empty"));

        player.method_6122(class_1268.field_5808, new class_1799(MysticismWeaponItems.AXIOM.get()));
        player.method_6122(class_1268.field_5810, new class_1799(MysticismWeaponItems.WALTZ.get()));
        press(player, REPEATER, 1);
        // Storing empties both hands, and slot 0 of the spatial storage then holds the main-hand
        // item.
        assertTrue(player.method_6047().method_7960());
        assertTrue(player.method_6079().method_7960());
        assertTrue(REPEATER.getSpatialStorage(instance(player, REPEATER), player.method_56673()).method_5438(0).method_31574(MysticismWeaponItems.AXIOM.get()));

        // A further press in mode 1 hands the stored items back, each to the hand it came from.
        press(player, REPEATER, 1);
        assertTrue(player.method_6047().method_31574(MysticismWeaponItems.AXIOM.get()));
        assertTrue(player.method_6079().method_31574(MysticismWeaponItems.WALTZ.get()));
    }
}
