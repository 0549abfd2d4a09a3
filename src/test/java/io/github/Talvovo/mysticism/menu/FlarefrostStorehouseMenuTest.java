/*
 * Tests the Flarefrost Storehouse menu that Repeater opens on a sneaking press. It learns the
 * skill free of soul energy, sets the DefeatedTalvovo flag on the instance and switches mode. It
 * then puts Waltz and an arrow in the inventory and presses the skill while sneaking. The menu has
 * two storehouse slots followed by 36 player slots, so inventory index 9 is menu slot 2. The test
 * quick-moves from the client, then closes and reads the stored items back from the skill.
 */
package io.github.Talvovo.mysticism.menu;

import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.skill.unique.RepeaterSkill;
import io.github.Talvovo.mysticism.client.screen.FlarefrostStorehouseScreen;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Repeater's Flarefrost Storehouse: a sneaking press opens its menu and screen with one slot for Axiom and one for Waltz. */
class FlarefrostStorehouseMenuTest {
    @Test
    void sneakingStorehousePressOpensTheMenuWhoseSlotsTakeOnlyAxiomAndWaltz() {
        ClientStart local = new ClientStart(TestHost.start(), "Repeater");
        class_3222 player = local.serverPlayer;
        ManasSkillInstance instance = UniqueMysticismSkills.REPEATER.get().createDefaultInstance();
        // The tag is set before learning so the learn is not refused for soul energy.
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(instance));
        // DefeatedTalvovo is set on the same instance after learning and before the press.
        instance.getOrCreateTag().method_10556("DefeatedTalvovo", true);
        SkillAPI.getSkillsFrom(player).switchMode(UniqueMysticismSkills.REPEATER.get(), false);
        player.method_31548().method_5447(9, new class_1799(MysticismWeaponItems.WALTZ.get()));
        player.method_31548().method_5447(10, new class_1799(class_1802.field_8107));
        // Sneaking is set before the press because the storehouse opens on a sneaking press.
        player.method_5660(true);
        SkillAPI.getSkillsFrom(player).pressSkill(UniqueMysticismSkills.REPEATER.get(), 0);

        FlarefrostStorehouseScreen screen = assertInstanceOf(FlarefrostStorehouseScreen.class, local.client.field_1755);
        assertSame(screen.method_17577(), local.client.field_1724.field_7512);
        assertEquals(player.field_7512.field_7763, screen.method_17577().field_7763);
        // Two storehouse slots plus 36 player slots: 38.
        assertEquals(2 + 36, player.field_7512.field_7761.size());
        assertFalse(player.field_7512.method_7611(0).method_7680(new class_1799(MysticismWeaponItems.WALTZ.get())));
        // Slot 0 takes only Axiom and rejects Waltz, so each weapon has a slot of its own.
        assertTrue(player.field_7512.method_7611(0).method_7680(new class_1799(MysticismWeaponItems.AXIOM.get())));

        // Inventory index 9 is menu slot 2: Waltz goes to its own slot 1; the arrow has no slot and stays.
        local.client.field_1761.method_2906(player.field_7512.field_7763, 2, 0, class_1713.field_7794, local.client.field_1724);
        // Menu slot 3 is inventory index 10, the arrow.
        local.client.field_1761.method_2906(player.field_7512.field_7763, 3, 0, class_1713.field_7794, local.client.field_1724);
        assertTrue(player.field_7512.method_7611(1).method_7677().method_31574(MysticismWeaponItems.WALTZ.get()));
        // Waltz went only to its own slot; the Axiom slot stays empty.
        assertTrue(player.field_7512.method_7611(0).method_7677().method_7960());
        assertTrue(player.method_31548().method_5438(10).method_31574(class_1802.field_8107));

        // Closing saves the storehouse; Waltz is still in the Waltz slot when read back.
        player.method_7346();
        // The storage is read back from the skill instance after the close, so this checks what
        // was saved, not the open menu.
        SpatialStorageContainer stored = ((RepeaterSkill) instance.getSkill()).getSpatialStorage(instance, player.method_56673());
        assertTrue(stored.method_5438(0).method_7960());
        assertTrue(stored.method_5438(1).method_31574(MysticismWeaponItems.WALTZ.get()));
    }
}
