/*
 * Checks three wyrm races against their sections of WyrmConfig: the attuned wyrm's stat bonuses,
 * energy ranges and alignment, the rimefang drake's two ability requirements, and the scorchtalon
 * wyvern's launch and its cooldown. Each test builds a player of one race with player, which is
 * inherited from RaceTestSupport along with progresses and instance. Each test also reads its
 * config section fresh from ConfigRegistry. So the expected numbers follow whatever the loaded
 * config holds, except the fixed 0.5 launch component.
 */
package io.github.Talvovo.mysticism.race.wyrm;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import org.junit.jupiter.api.Test;

import java.util.List;

import io.github.Talvovo.mysticism.race.RaceTestSupport;
import static org.junit.jupiter.api.Assertions.*;

class WyrmRacesTest extends RaceTestSupport {
    /**
     * Gives the instance's method_6194 minus its method_6201. With 5 and 2 the result is 3, and
     * each config stat below must equal that difference.
     */
    private static double bonus(class_3222 player, class_6880<class_1320> attribute) {
        class_1324 instance = player.method_5996(attribute);
        return instance.method_6194() - instance.method_6201();
    }

    @Test
    void attunedWyrmTakesItsConfiguredStatsAndEnergies() {
        class_3222 player = player("Attuned", MysticismRaces.ATTUNED_WYRM);
        WyrmConfig.AttunedWyrm config = ConfigRegistry.getConfig(WyrmConfig.class).AttunedWyrm;
        // The 1e-6 tolerance only absorbs floating rounding from the subtraction in bonus.
        assertEquals(config.attack, bonus(player, class_5134.field_23721), 1e-6);
        assertEquals(config.attackSpeed, bonus(player, class_5134.field_23723), 1e-6);
        assertEquals(config.knockbackResistance, bonus(player, class_5134.field_23718), 1e-6);
        assertEquals(config.size, bonus(player, class_5134.field_47760), 1e-6);
        // The energies are read from method_6201 directly, not through bonus, and are only
        // range-checked. With minAura 100 and maxAura 200, any aura from 100 to 200 inclusive
        // passes, and 201 fails.
        double aura = player.method_5996(TensuraAttributes.MAX_AURA).method_6201();
        double magicule = player.method_5996(TensuraAttributes.MAX_MAGICULE).method_6201();
        assertTrue(aura >= config.minAura && aura <= config.maxAura, "aura " + aura);
        assertTrue(magicule >= config.minMagicule && magicule <= config.maxMagicule, "magicule " + magicule);
        assertEquals(Alignment.DEFAULT, TensuraStorages.getExistenceFrom(player).getAlignment());
    }

    @Test
    void rimefangDrakeAsksForItsTwoMasteredAbilities() {
        // The player is a GREATER_GLACIER_WYRM, but the requirements read are the ones
        // RIMEFANG_DRAKE lists, evaluated for this player.
        class_3222 player = player("Drake", MysticismRaces.GREATER_GLACIER_WYRM);
        WyrmConfig.RimeFangDrake config = ConfigRegistry.getConfig(WyrmConfig.class).RimeFangDrake;
        // With nothing learned, both AbilityRequirement entries report 0, in the order progresses
        // returns them.
        assertEquals(List.of(0f, 0f), progresses(player, MysticismRaces.RIMEFANG_DRAKE.get(), EvolutionRequirement.AbilityRequirement.class));
        // learnSkill comes before getSkill so that the Optional holds the skill. An empty Optional
        // would end the test at orElseThrow with NoSuchElementException.
        for (String id : List.of(config.abilityRequirement, config.ability2Requirement)) {
            ManasSkill skill = SkillAPI.getSkillRegistry().get(class_2960.method_60654(id));
            SkillAPI.getSkillsFrom(player).learnSkill(skill);
            SkillAPI.getSkillsFrom(player).getSkill(skill).orElseThrow().setMastery(skill.getMaxMastery());
        }
        // Setting both skills to getMaxMastery moves each requirement's progress from 0 to exactly
        // 1.
        assertEquals(List.of(1f, 1f), progresses(player, MysticismRaces.RIMEFANG_DRAKE.get(), EvolutionRequirement.AbilityRequirement.class));
    }

    @Test
    void scorchtalonLaunchesOffTheGroundThenWaitsItsCooldown() {
        class_3222 player = player("Wyvern", MysticismRaces.SCORCHTALON_WYVERN);
        WyrmConfig.ScorchtalonWyvern config = ConfigRegistry.getConfig(WyrmConfig.class).ScorchtalonWyvern;
        // The player starts at the origin with zero rotation, method_24830(true) applied and
        // motion set to class_243.field_1353. So the motion read after activation is exactly what
        // the ability set.
        player.method_5808(0, 0, 0, 0, 0);
        player.method_24830(true);
        player.method_18799(class_243.field_1353);
        RaceAPI.getRaceFrom(player).activateAbility();
        // The launch sets one component to the fixed 0.5 and another to flightBoost, and it sets
        // the cooldown to flightCooldown at once.
        assertEquals(0.5, player.method_18798().field_1351, 1e-6);
        assertEquals(config.flightBoost, player.method_18798().field_1350, 1e-6);
        assertEquals(config.flightCooldown, instance(player).getCooldown());

        // After motion is reset, a second activation while the cooldown runs must leave it at
        // class_243.field_1353.
        player.method_18799(class_243.field_1353);
        RaceAPI.getRaceFrom(player).activateAbility();
        assertEquals(class_243.field_1353, player.method_18798());

        // Clearing the cooldown is not enough on its own. With method_7580(0) applied to
        // method_7344, activation still leaves motion unchanged.
        instance(player).setCooldown(0);
        player.method_7344().method_7580(0);
        RaceAPI.getRaceFrom(player).activateAbility();
        assertEquals(class_243.field_1353, player.method_18798());
    }
}
