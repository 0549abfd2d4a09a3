/*
 * Runs every race in the mysticism namespace through ManasCore's race storage, using one player
 * per test. The race list is read from the server's registry, filtered by namespace and sorted by
 * id, so the order is the same on each run. One test checks that each race's intrinsic skills are
 * registered and given. Another checks that each evolution's requirements give a number and name a
 * registered ability. A third checks that a branching line's children point back to their parent.
 */
package io.github.Talvovo.mysticism.race;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import net.minecraft.class_2378;
import net.minecraft.class_2588;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.Comparator;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** All 186 races: each can be set through the race storage and each listed evolution can be checked against a player. */
class MysticismRacesTest extends RaceTestSupport {
    private static List<ManasRace> races() {
        // TestHost.start makes sure the server runs before the registry is read, and the list is
        // rebuilt on each call.
        class_2378<ManasRace> registry = TestHost.start().server.method_30611().method_30530(RaceRegistry.KEY);
        // Sorting by the id string keeps races, and so failures, in a fixed order.
        return registry.method_10235().stream().filter(id -> id.method_12836().equals("mysticism")).sorted(Comparator.comparing(Object::toString)).map(registry::method_10223).toList();
    }

    @Test
    void everyRaceGivesTheIntrinsicSkillsItsConfigNames() {
        // There are 186 mysticism races, so adding or removing one must change this count.
        assertEquals(186, races().size());
        class_3222 player = TestHost.player("Sweeper");
        for (ManasRace race : races()) {
            if (race == MysticismRaces.INSECT.get()) continue; // re-rolled into a line, see InsectRacesTest
            String id = race.getRegistryName().toString();
            // The id serves as the failure message, so the failing race is named.
            assertTrue(RaceAPI.getRaceFrom(player).setRace(race, false), id);
            assertSame(race, race(player), id);
            for (ManasSkill skill : ((TensuraRace) race).getIntrinsicSkills(instance(player), player)) {
                // A null entry means a configured name has no registered skill.
                assertNotNull(skill, id + " names an intrinsic skill that is not registered");
                assertTrue(SkillUtils.hasSkill(player, skill), id + " did not give " + skill.getRegistryName());
            }
        }
    }

    @Test
    void everyListedEvolutionCanBeCheckedAgainstAPlayer() {
        class_3222 player = TestHost.player("Evolver");
        for (ManasRace race : races()) {
            if (race == MysticismRaces.INSECT.get()) continue;
            RaceAPI.getRaceFrom(player).setRace(race, false);
            ManasRaceInstance from = instance(player);
            for (ManasRace next : ((TensuraRace) race).getNextEvolutions(from, player)) {
                // The id is built before the null check, so a null next still gives a readable
                // message.
                String id = race.getRegistryName() + " -> " + (next == null ? null : next.getRegistryName());
                assertNotNull(next, id);
                for (EvolutionRequirement requirement : ((TensuraRace) next).getEvolutionRequirements(from, player).keySet()) {
                    // Only a NaN progress fails here; any other value passes.
                    assertFalse(Float.isNaN(requirement.getProgress(from, player)), id);
                    if (requirement instanceof EvolutionRequirement.AbilityRequirement) {
                        class_2561 text = requirement.getRequirementComponent(from, player);
                        // The requirement text is a translatable component whose first argument is
                        // a component naming the ability. Its string is empty when the ability is
                        // not registered.
                        Object ability = ((class_2588) text.method_10851()).method_11023()[0];
                        assertFalse(((class_2561) ability).getString().isEmpty(), id + " asks for an ability that is not registered");
                    }
                }
            }
        }
    }

    @Test
    void theRacesALineBranchesIntoListItAsTheRaceTheyEvolveFrom() {
        class_3222 player = TestHost.player("Ancestor");
        // For each of these seven parents, every child must list exactly that one parent, so a
        // child shared by two parents would fail.
        for (ManasRace race : List.of(MysticismRaces.ANT.get(), MysticismRaces.BEETLE.get(), MysticismRaces.CENTIPEDE.get(),
                MysticismRaces.MANTIS.get(), MysticismRaces.SCORPION.get(), MysticismRaces.WASP.get(), MysticismRaces.TENGU_SAINT.get()))
            for (ManasRace next : ((TensuraRace) race).getNextEvolutions(race.createDefaultInstance(), player))
                assertEquals(List.of(race), ((TensuraRace) next).getPreviousEvolutions(next.createDefaultInstance(), player), next.getRegistryName().toString());
    }
}
