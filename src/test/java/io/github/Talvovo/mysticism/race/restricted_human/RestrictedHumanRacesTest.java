/*
 * Walks a restricted saint to bound enlightenment. The saint starts with Tenacity, gains the
 * configured EP and kills the configured number of charybdis bosses. It is then evolved and must
 * be sent the tensura.evolve.success message.
 */
package io.github.Talvovo.mysticism.race.restricted_human;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.race.RestrictedHumanConfig;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.entity.PlayerConfig;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import io.github.Talvovo.mysticism.race.RaceTestSupport;
import static org.junit.jupiter.api.Assertions.*;

class RestrictedHumanRacesTest extends RaceTestSupport {
    @Test
    void saintReachesBoundEnlightenmentWithEnoughEPAndBossesSlain() {
        class_3222 player = player("Saint", MysticismRaces.RESTRICTED_SAINT);
        assertTrue(SkillAPI.getSkillsFrom(player).getSkill(IntrinsicMysticismSkills.TENACITY.get()).isPresent());
        RestrictedHumanConfig.BoundEnlightenment config = ConfigRegistry.getConfig(RestrictedHumanConfig.class).BoundEnlightenment;
        assertEquals(0, progress(player, MysticismRaces.BOUND_ENLIGHTENMENT.get(), EvolutionRequirement.BossRequirement.class));
        // Giving exactly config.epRequirement EP is enough for the EP requirement to reach at
        // least 1.
        giveEP(player, config.epRequirement);
        assertTrue(progress(player, MysticismRaces.BOUND_ENLIGHTENMENT.get(), EvolutionRequirement.EPRequirement.class) >= 1);

        // charybdis is added to PlayerConfig's boss counter list so the kills below count toward
        // the boss requirement. The entry stays in the list after the test.
        ConfigRegistry.getConfig(PlayerConfig.class).ResetScroll.bossesCounter.add("tensura:charybdis");
        // Each pass spawns one boss and kills it with 1.0E9 damage attributed to the player,
        // config.bossRequirement times in all.
        for (int i = 0; i < config.bossRequirement; i++) {
            class_1309 boss = MonsterEntityTypes.CHARYBDIS.get().method_5883(player.method_37908());
            player.method_37908().method_8649(boss);
            boss.method_5643(boss.method_48923().method_48802(player), 1.0E9F);
        }
        assertTrue(progress(player, MysticismRaces.BOUND_ENLIGHTENMENT.get(), EvolutionRequirement.BossRequirement.class) >= 1);

        RaceHelper.evolveRace(player, MysticismRaces.BOUND_ENLIGHTENMENT.get(), true, true);
        assertSame(MysticismRaces.BOUND_ENLIGHTENMENT.get(), race(player));
        // TestHost.messages holds what the player was sent, and the success key must be among
        // those messages.
        assertTrue(TestHost.messages(player).contains("tensura.evolve.success"));
    }
}
