/*
 * Tests that the darkness core works only for the right race and only when held long enough.
 * holdAndRelease puts a core in the player's main hand, starts using it, advances the shared
 * TestHost by a given number of ticks and releases it. It then returns the same stack, so each
 * test can check whether the core was spent. The tests cover a fallen angel that evolves, another
 * race and a raceless player that both fail, and a release one tick early.
 */
package io.github.Talvovo.mysticism.item.misc;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.item.MysticismMaterialItems;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The darkness core: held at least 10 ticks and let go, it turns a fallen angel into its fallen form. */
class DarknessCoreItemTest {
    /** The player holds a core in the main hand, uses it, waits the ticks and lets go. */
    private static class_1799 holdAndRelease(class_3222 player, int ticks) {
        // The returned stack is the one placed in the hand, so its count or emptiness shows
        // whether the use consumed it.
        class_1799 core = new class_1799(MysticismMaterialItems.DARKNESS_CORE.get());
        player.method_6122(class_1268.field_5808, core);
        player.field_13974.method_14256(player, player.method_37908(), core, class_1268.field_5808);
        TestHost.start().tick(ticks);
        player.method_6075();
        return core;
    }

    @Test
    void heldTenTicksItEvolvesAFallenAngelSpendsItselfAndMakesItMajin() {
        class_3222 player = TestHost.player("CoreFallen");
        // FALLEN_LESSER_ANGEL is the starting race here; the expected result is LESSER_FALLEN.
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.FALLEN_LESSER_ANGEL.get(), false);
        class_1799 core = holdAndRelease(player, 10);
        assertSame(MysticismRaces.LESSER_FALLEN.get(), RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace());
        // Success spends the core: the held stack is empty afterwards.
        assertTrue(core.method_7960());
        assertEquals(Alignment.MAJIN, TensuraStorages.getExistenceFrom(player).getAlignment());
        assertTrue(TestHost.messages(player).contains("mysticism.fallen_evolution"));
    }

    @Test
    void anyOtherRaceOrNoRaceFailsAndKeepsTheCore() {
        class_3222 player = TestHost.player("CoreHuman");
        // ARCH_DOLL stands for "any other race" here; the failure message is checked as well as
        // the unchanged race.
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.ARCH_DOLL.get(), false);
        class_1799 core = holdAndRelease(player, 10);
        assertSame(MysticismRaces.ARCH_DOLL.get(), RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace());
        assertEquals(1, core.method_7947());
        assertTrue(TestHost.messages(player).contains("mysticism.fallen_evolution_fail"));

        class_3222 raceless = TestHost.player("CoreRaceless");
        assertEquals(1, holdAndRelease(raceless, 10).method_7947());
        // A raceless player also keeps the core, and its alignment stays DEFAULT rather than
        // turning MAJIN.
        assertEquals(Alignment.DEFAULT, TensuraStorages.getExistenceFrom(raceless).getAlignment());
    }

    @Test
    void letGoTooSoonItDoesNothing() {
        class_3222 player = TestHost.player("CoreHasty");
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.FALLEN_SERAPH.get(), false);
        // Nine ticks is one short of the ten needed, so the release happens below the threshold
        // and changes neither the race nor the core.
        class_1799 core = holdAndRelease(player, 9);
        assertSame(MysticismRaces.FALLEN_SERAPH.get(), RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace());
        assertEquals(1, core.method_7947());
    }
}
