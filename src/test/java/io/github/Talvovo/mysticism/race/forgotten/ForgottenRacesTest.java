/*
 * Tests the forgotten race family. Forgotten players keep their max magicule through death, while
 * humans lose some. Awakening leads to revenant, or to ascended when the config switch allows it.
 * Revenant's slay requirement counts each slain FOLGEN. Every default evolution must be one of the
 * race's listed next evolutions. TestHost.player supplies the raceless killer and the player used
 * for the default checks.
 */
package io.github.Talvovo.mysticism.race.forgotten;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import io.github.Talvovo.mysticism.race.RaceTestSupport;
import static org.junit.jupiter.api.Assertions.*;

class ForgottenRacesTest extends RaceTestSupport {
    @Test
    void forgottenLineKeepsItsEnergyWhenItDies() {
        class_3222 killer = TestHost.player("Reaper");
        class_3222 forgotten = player("Forgotten", MysticismRaces.FORGOTTEN);
        class_3222 human = player("Human", TensuraRaces.HUMAN);
        // Both victims get 1000 max magicule and take 10000 damage from the same killer, so race
        // is the only difference between them.
        for (class_3222 victim : new class_3222[]{forgotten, human}) {
            victim.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(1000);
            victim.method_5643(victim.method_48923().method_48802(killer), 10000);
            assertTrue(victim.method_29504());
        }
        // Only the forgotten player still has exactly 1000. The human ends strictly below that.
        assertEquals(1000, forgotten.method_5996(TensuraAttributes.MAX_MAGICULE).method_6201(), 1e-6);
        assertTrue(human.method_5996(TensuraAttributes.MAX_MAGICULE).method_6201() < 1000);
    }

    @Test
    void awakeningTakesForgottenToRevenantAndWholeToAscendedByConfig() {
        class_3222 forgotten = player("Awakened", MysticismRaces.FORGOTTEN);
        // Awakening a forgotten player returns true and leads to revenant.
        assertTrue(RaceHelper.awaken(forgotten, true));
        assertSame(MysticismRaces.REVENANT.get(), race(forgotten));

        class_3222 whole = player("Whole", MysticismRaces.WHOLE);
        RaceHelper.awaken(whole, false);
        assertSame(MysticismRaces.ASCENDED.get(), race(whole));

        ForgottenConfig.Ascended config = ConfigRegistry.getConfig(ForgottenConfig.class).Ascended;
        // ascendedAwakening is turned off only inside the try. The finally block restores it to
        // true even if an assertion fails, so later tests see it set.
        config.ascendedAwakening = false;
        try {
            class_3222 kept = player("Kept", MysticismRaces.WHOLE);
            RaceHelper.awaken(kept, false);
            // With the switch off, a whole player keeps its race on awakening but becomes a true
            // hero.
            assertSame(MysticismRaces.WHOLE.get(), race(kept));
            assertTrue(TensuraStorages.getExistenceFrom(kept).isTrueHero());
        } finally {
            config.ascendedAwakening = true;
        }
    }

    @Test
    void revenantCountsEachOtherworlderSlain() {
        class_3222 player = player("Slayer", MysticismRaces.EMPTY);
        ManasRaceInstance empty = instance(player);
        // From revenant's requirements, computed for an empty-race player, this picks the slay
        // requirement whose entity is FOLGEN. orElseThrow fails the test if there is none.
        MysticismEvolutionRequirement.SlayRequirement folgen = ((TensuraRace) MysticismRaces.REVENANT.get()).getEvolutionRequirements(empty, player)
                .keySet().stream().filter(r -> r instanceof MysticismEvolutionRequirement.SlayRequirement slay
                        && slay.getRequirementEntity() == HumanEntityTypes.FOLGEN.get())
                .map(r -> (MysticismEvolutionRequirement.SlayRequirement) r).findFirst().orElseThrow();
        assertEquals(0, folgen.getProgress(empty, player));

        class_1309 target = HumanEntityTypes.FOLGEN.get().method_5883(player.method_37908());
        player.method_37908().method_8649(target);
        // Very large damage attributed to the player kills the target. The same requirement object
        // then reports 1 for the same instance and player.
        target.method_5643(target.method_48923().method_48802(player), 100000);
        assertTrue(target.method_29504());
        assertEquals(1, folgen.getProgress(empty, player));
    }

    @Test
    void eachForgottenRaceDefaultsToAnEvolutionItLists() {
        class_3222 player = TestHost.player("Defaulter");
        for (var race : List.of(MysticismRaces.FORGOTTEN, MysticismRaces.REMNANT, MysticismRaces.EMPTY, MysticismRaces.REVENANT,
                MysticismRaces.DIVINE_INFERIUS, MysticismRaces.WHOLE, MysticismRaces.ASCENDED, MysticismRaces.DIVINE_EXCELSIUS)) {
            // Each race gets a fresh default instance for both calls. A null default evolution
            // passes, and the race id is the failure message.
            TensuraRace tensura = (TensuraRace) race.get();
            ManasRace next = tensura.getDefaultEvolution(race.get().createDefaultInstance(), player);
            assertTrue(next == null || tensura.getNextEvolutions(race.get().createDefaultInstance(), player).contains(next), race.getId().toString());
        }
    }
}
