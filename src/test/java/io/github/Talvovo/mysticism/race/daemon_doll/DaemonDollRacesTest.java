/*
 * Tests the doll line that branches off Tensura's daemon races. Possessing a bone golem fills a
 * greater or arch daemon's requirement toward the matching doll. A doll's own stats stay unchanged
 * when it possesses a golem. Arch dolls split by naming or by alignment before awakening. Each
 * test builds a player with the inherited player(name, race) helper, reads requirement progress
 * with progress(player, target, requirementClass) and forces the change with RaceHelper.evolveRace
 * or RaceHelper.awaken. The private possessBoneGolem helper serves the first two tests, and each
 * of them passes its own x (300 and 600).
 */
package io.github.Talvovo.mysticism.race.daemon_doll;

import io.github.Talvovo.mysticism.race.RaceTestSupport;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.entity.human.golem.BoneGolemEntity;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1299;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DaemonDollRacesTest extends RaceTestSupport {
    @Test
    void greaterDaemonBecomesAGreaterDollByPossessingABoneGolem() {
        class_3222 player = player("Daemon", TensuraRaces.GREATER_DAEMON);
        assertTrue(((TensuraRace) TensuraRaces.GREATER_DAEMON.get()).getNextEvolutions(instance(player), player).contains(MysticismRaces.GREATER_DOLL.get()));
        // Before any possession, the golem requirement toward greater doll reports 0. The later
        // check only needs it to reach at least 1.
        assertEquals(0, progress(player, MysticismRaces.GREATER_DOLL.get(), MysticismEvolutionRequirement.PossessGolemRequirement.class));

        possessBoneGolem(player, 300);
        // After possession, the player's base field_23716 value equals the 50 set on the golem, so
        // a greater daemon takes this value from the golem it possesses.
        assertEquals(GOLEM_HEALTH, player.method_5996(class_5134.field_23716).method_6201(), 1e-6);
        assertTrue(progress(player, MysticismRaces.GREATER_DOLL.get(), MysticismEvolutionRequirement.PossessGolemRequirement.class) >= 1);

        // The evolution is forced with both flags true, so it does not depend on the progress
        // values checked above.
        RaceHelper.evolveRace(player, MysticismRaces.GREATER_DOLL.get(), true, true);
        assertSame(MysticismRaces.GREATER_DOLL.get(), race(player));
        // The Possession skill learned inside possessBoneGolem is gone once the player is a
        // greater doll.
        assertFalse(SkillUtils.hasSkill(player, IntrinsicSkills.POSSESSION.get()));
    }

    @Test
    void aDollTakesNoStatsFromAPossessedBoneGolem() {
        class_3222 doll = player("Puppet", MysticismRaces.GREATER_DOLL);
        // The base value is captured before possession so it can be compared afterwards. Unlike
        // the greater daemon case, possession leaves it unchanged.
        double health = doll.method_5996(class_5134.field_23716).method_6201();
        possessBoneGolem(doll, 600);
        assertEquals(health, doll.method_5996(class_5134.field_23716).method_6201(), 1e-6);
    }

    /**
     * Base value written to each golem's field_23716 attribute. It is also the value a possessing
     * greater daemon is expected to end up with.
     */
    private static final double GOLEM_HEALTH = 50;

    /** The player, alone at x, learns Possession and presses it at a bone golem of 50 max health two blocks ahead. */
    private static void possessBoneGolem(class_3222 player, double x) {
        // Possession is learned here so that the pressSkill call at the end of the helper has a
        // skill to press.
        SkillAPI.getSkillsFrom(player).learnSkill(IntrinsicSkills.POSSESSION.get());
        player.method_5808(x, 0, 0, 0, 0);
        @SuppressWarnings({"unchecked", "rawtypes"})
        BoneGolemEntity golem = new BoneGolemEntity((class_1299) class_1299.field_6099, player.method_37908());
        golem.method_5996(class_5134.field_23716).method_6192(GOLEM_HEALTH);
        // The golem stands at the same x with its third coordinate at 2, which is the two blocks
        // ahead named in the helper's doc.
        golem.method_5808(x, 0, 2, 0, 0);
        player.method_37908().method_8649(golem);
        SkillAPI.getSkillsFrom(player).pressSkill(IntrinsicSkills.POSSESSION.get(), 0);
        // method_31481 must be true on the golem after the press. The test takes this as the sign
        // that the golem was consumed by the possession.
        assertTrue(golem.method_31481());
    }

    @Test
    void archDollAsksForAGolemFromAnArchDaemonAndForEPFromAGreaterDoll() {
        class_3222 daemon = player("ArchDaemon", TensuraRaces.ARCH_DAEMON);
        assertTrue(((TensuraRace) TensuraRaces.ARCH_DAEMON.get()).getNextEvolutions(instance(daemon), daemon).contains(MysticismRaces.ARCH_DOLL.get()));
        assertEquals(0, progress(daemon, MysticismRaces.ARCH_DOLL.get(), MysticismEvolutionRequirement.PossessGolemRequirement.class));

        class_3222 doll = player("GreaterDoll", MysticismRaces.GREATER_DOLL);
        // EP progress toward arch doll is still under 1 here. The forced evolveRace below goes
        // ahead regardless.
        assertTrue(progress(doll, MysticismRaces.ARCH_DOLL.get(), EvolutionRequirement.EPRequirement.class) < 1);
        RaceHelper.evolveRace(doll, MysticismRaces.ARCH_DOLL.get(), true, true);
        // List.equals compares order, so an arch doll must list daemon doll first and chaos doll
        // second, with nothing else.
        assertEquals(List.of(MysticismRaces.DAEMON_DOLL.get(), MysticismRaces.CHAOS_DOLL.get()),
                ((TensuraRace) MysticismRaces.ARCH_DOLL.get()).getNextEvolutions(instance(doll), doll));
    }

    @Test
    void archDollsGoOnByNameOrChaosThenEndByAwakening() {
        class_3222 player = player("ArchDoll", MysticismRaces.ARCH_DOLL);
        assertEquals(0, progress(player, MysticismRaces.DAEMON_DOLL.get(), EvolutionRequirement.NamedRequirement.class));
        // Setting a name through the existence storage moves the named requirement toward daemon
        // doll from 0 to 1.
        TensuraStorages.getExistenceFrom(player).setName("Marionette");
        assertEquals(1, progress(player, MysticismRaces.DAEMON_DOLL.get(), EvolutionRequirement.NamedRequirement.class));
        // With the race's starting alignment the chaos doll alignment requirement is already met.
        // Switching to HOLY drops it to 0.
        assertEquals(1, progress(player, MysticismRaces.CHAOS_DOLL.get(), MysticismEvolutionRequirement.AlignmentRequirement.class));
        TensuraStorages.getExistenceFrom(player).setAlignment(Alignment.HOLY);
        assertEquals(0, progress(player, MysticismRaces.CHAOS_DOLL.get(), MysticismEvolutionRequirement.AlignmentRequirement.class));

        RaceHelper.evolveRace(player, MysticismRaces.DAEMON_DOLL.get(), true, true);
        // The awakening requirement toward devil doll reads 0, yet awaken with true still moves
        // the daemon doll there.
        assertEquals(0, progress(player, MysticismRaces.DEVIL_DOLL.get(), EvolutionRequirement.AwakenRequirement.class));
        RaceHelper.awaken(player, true);
        assertSame(MysticismRaces.DEVIL_DOLL.get(), race(player));

        class_3222 chaos = player("ChaosDoll", MysticismRaces.CHAOS_DOLL);
        // Creating a chaos doll leaves its alignment at CHAOS, and awakening it leads to chaos
        // metalloid.
        assertEquals(Alignment.CHAOS, TensuraStorages.getExistenceFrom(chaos).getAlignment());
        RaceHelper.awaken(chaos, true);
        assertSame(MysticismRaces.CHAOS_METALLOID.get(), race(chaos));
    }
}
