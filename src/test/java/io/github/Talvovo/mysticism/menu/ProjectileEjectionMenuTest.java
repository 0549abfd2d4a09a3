/*
 * Tests Phaser's projectile ejection menu. The phaser helper learns the skill free of soul energy
 * and sets the player sneaking, so each press in these tests is the sneaking press that opens the
 * menu. The menu has 36 player slots followed by 3 projectile slots, or 5 at full mastery, so menu
 * slot 36 is the first projectile slot. One test checks slot counts on both sides; the other
 * quick-moves items in and reads the saved storage back from the skill after closing.
 */
package io.github.Talvovo.mysticism.menu;

import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.skill.unique.PhaserSkill;
import io.github.Talvovo.mysticism.client.screen.ProjectileEjectionScreen;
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

/** Phaser's ejection store: a sneaking Eject press opens its menu and screen, 3 projectile slots or 5 mastered. */
class ProjectileEjectionMenuTest {
    private static ManasSkillInstance phaser(class_3222 player) {
        // The tag is set before learning so the learn is not refused for soul energy.
        ManasSkillInstance instance = UniqueMysticismSkills.PHASER.get().createDefaultInstance();
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(instance));
        player.method_5660(true);
        return instance;
    }

    @Test
    void sneakingEjectPressOpensThreeProjectileSlotsOrFiveMastered() {
        ClientStart local = new ClientStart(TestHost.start(), "Ejector");
        ManasSkillInstance instance = phaser(local.serverPlayer);
        SkillAPI.getSkillsFrom(local.serverPlayer).pressSkill(UniqueMysticismSkills.PHASER.get(), 0);
        ProjectileEjectionScreen screen = assertInstanceOf(ProjectileEjectionScreen.class, local.client.field_1755);
        assertSame(screen.method_17577(), local.client.field_1724.field_7512);
        assertEquals(local.serverPlayer.field_7512.field_7763, screen.method_17577().field_7763);
        // 36 player slots plus 3 projectile slots: 39.
        assertEquals(36 + 3, local.serverPlayer.field_7512.field_7761.size());

        // Mastery is raised to its maximum, and the press is repeated so that a new menu is built
        // with the larger count.
        instance.setMastery(instance.getMaxMastery());
        SkillAPI.getSkillsFrom(local.serverPlayer).pressSkill(UniqueMysticismSkills.PHASER.get(), 0);
        assertEquals(36 + 5, assertInstanceOf(ProjectileEjectionScreen.class, local.client.field_1755).method_17577().field_7761.size());
        // Both the client screen and the server menu have 36 + 5 = 41 slots, so the two sides
        // agree after mastery.
        assertEquals(36 + 5, local.serverPlayer.field_7512.field_7761.size());
    }

    @Test
    void projectileSlotsTakeOnlyKamuiProjectilesAndSaveOnClose() {
        ClientStart local = new ClientStart(TestHost.start(), "Archer");
        class_3222 player = local.serverPlayer;
        ManasSkillInstance instance = phaser(player);
        // Inventory index 9 (menu slot 0) holds 16 arrows, and index 10 (menu slot 1) holds Axiom,
        // which is not a projectile.
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8107, 16));
        player.method_31548().method_5447(10, new class_1799(MysticismWeaponItems.AXIOM.get()));
        SkillAPI.getSkillsFrom(player).pressSkill(UniqueMysticismSkills.PHASER.get(), 0);
        int syncId = player.field_7512.field_7763;
        local.client.field_1761.method_2906(syncId, 0, 0, class_1713.field_7794, local.client.field_1724);
        local.client.field_1761.method_2906(syncId, 1, 0, class_1713.field_7794, local.client.field_1724);
        // All 16 arrows move into the first projectile slot, menu slot 36, as one stack.
        assertEquals(16, player.field_7512.method_7611(36).method_7677().method_7947());
        assertTrue(player.method_31548().method_5438(9).method_7960());
        assertTrue(player.method_31548().method_5438(10).method_31574(MysticismWeaponItems.AXIOM.get()));
        // Axiom stays at index 10 because the projectile slots refuse it, as method_7680 on slot
        // 37 confirms.
        assertFalse(player.field_7512.method_7611(37).method_7680(new class_1799(MysticismWeaponItems.AXIOM.get())));

        player.method_7346();
        // Closing saves the storage; its index 0 holds the 16 arrows.
        assertEquals(16, ((PhaserSkill) instance.getSkill()).getSpatialStorage(instance, player.method_56673()).method_5438(0).method_7947());
    }
}
