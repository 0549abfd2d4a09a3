/*
 * Opens Gatekeeper's weapon storehouse with a skill press on an in-process client and checks that
 * the client screen, the client menu and the server menu agree. The gatekeeper helper learns the
 * skill with no soul energy cost and switches its mode, and each test then presses the skill. The
 * returned instance is the one the player holds, so mastery set on it shows at the next press. The
 * second test moves stacks with client clicks on the server menu, closes the menu and reads the
 * skill's saved storage.
 */
package io.github.Talvovo.mysticism.menu;

import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.skill.unique.GatekeeperSkill;
import io.github.Talvovo.mysticism.client.screen.WeaponStorageScreen;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Gatekeeper's King's Storehouse: the weapon storage menu and screen, 10 slots or 20 mastered, weapons only. */
class WeaponStorageMenuTest {
    /** A player on the in-process client with Gatekeeper (free of soul energy) in its storehouse mode. */
    private static ManasSkillInstance gatekeeper(ClientStart local) {
        ManasSkillInstance instance = UniqueMysticismSkills.GATEKEEPER.get().createDefaultInstance();
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        // learnSkill must return true here, or later presses would have no skill to act on.
        assertTrue(SkillAPI.getSkillsFrom(local.serverPlayer).learnSkill(instance));
        SkillAPI.getSkillsFrom(local.serverPlayer).switchMode(UniqueMysticismSkills.GATEKEEPER.get(), false);
        return instance;
    }

    @Test
    void storehousePressOpensTheWeaponStorageWithTwiceTheSlotsWhenMastered() {
        ClientStart local = new ClientStart(TestHost.start(), "Keeper");
        ManasSkillInstance instance = gatekeeper(local);
        SkillAPI.getSkillsFrom(local.serverPlayer).pressSkill(UniqueMysticismSkills.GATEKEEPER.get(), 0);
        // The press reaches the client within the same call, so the screen is already open. Its
        // menu must be the client player's open container and carry the server menu's sync id, or
        // clicks would not reach the server menu.
        WeaponStorageScreen screen = assertInstanceOf(WeaponStorageScreen.class, local.client.field_1755);
        assertSame(screen.method_17577(), local.client.field_1724.field_7512);
        assertEquals(local.serverPlayer.field_7512.field_7763, screen.method_17577().field_7763);
        assertInstanceOf(WeaponStorageMenu.class, local.serverPlayer.field_7512);
        // Unmastered, the menu holds 10 weapon slots plus the 36 player inventory slots, 46 in
        // all.
        assertEquals(10 + 36, screen.method_17577().field_7761.size());
        assertFalse(screen.method_17577().isMastered());

        // After max mastery, a second press builds the menu again with 20 + 36 = 56 slots.
        instance.setMastery(instance.getMaxMastery());
        SkillAPI.getSkillsFrom(local.serverPlayer).pressSkill(UniqueMysticismSkills.GATEKEEPER.get(), 0);
        screen = assertInstanceOf(WeaponStorageScreen.class, local.client.field_1755);
        assertTrue(screen.method_17577().isMastered());
        assertEquals(20 + 36, screen.method_17577().field_7761.size());
        // The server menu has the same 56 slots, so slot indexes match on both sides.
        assertEquals(20 + 36, local.serverPlayer.field_7512.field_7761.size());
    }

    @Test
    void weaponSlotsTakeOnlyWeaponsAndSaveOnClose() {
        ClientStart local = new ClientStart(TestHost.start(), "Armorer");
        ManasSkillInstance instance = gatekeeper(local);
        class_3222 player = local.serverPlayer;
        // Inventory index 9 is the first main-inventory slot, which the menu shows at slot 10,
        // after the 10 weapon slots. Inventory index 10 appears at menu slot 11.
        player.method_31548().method_5447(9, new class_1799(MysticismWeaponItems.AXIOM.get()));
        player.method_31548().method_5447(10, new class_1799(class_1802.field_8107));
        SkillAPI.getSkillsFrom(player).pressSkill(UniqueMysticismSkills.GATEKEEPER.get(), 0);
        // Clicks must carry the sync id of the menu this press opened.
        int syncId = player.field_7512.field_7763;
        // Weapon slots come first (0-9), then the main inventory from index 9.
        local.client.field_1761.method_2906(syncId, 10, 0, class_1713.field_7794, local.client.field_1724);
        // Menu slot 11 holds the non-weapon item. The asserts below show it stays at inventory
        // index 10 and weapon slot 1 stays empty.
        local.client.field_1761.method_2906(syncId, 11, 0, class_1713.field_7794, local.client.field_1724);
        assertTrue(player.field_7512.method_7611(0).method_7677().method_31574(MysticismWeaponItems.AXIOM.get()));
        assertTrue(player.method_31548().method_5438(9).method_7960());
        assertTrue(player.method_31548().method_5438(10).method_31574(class_1802.field_8107));
        assertTrue(player.field_7512.method_7611(1).method_7677().method_7960());

        // Closing the menu writes the weapon slots back to the skill, and the read below goes
        // through getWeaponStorage rather than the menu.
        player.method_7346();
        GatekeeperSkill skill = (GatekeeperSkill) instance.getSkill();
        assertTrue(skill.getWeaponStorage(instance, player.method_56673(), player).method_5438(0).method_31574(MysticismWeaponItems.AXIOM.get()));
    }
}
