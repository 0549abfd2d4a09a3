/*
 * Defines the savant step of the blue line, which is reached from the insectar and leads only to
 * the divine blue centipede. Its default and awakening evolutions both return that same race.
 * getHarvestFestivalEvolution is inherited from BlueCentipedeInsectarRace, so the harvest festival
 * route returns null here too.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.blue;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class BlueCentipedeSavantRace extends BlueCentipedeInsectarRace {
    protected static final CentipedeConfig.BlueCentipedeSavant CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).BlueCentipedeSavant;
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.DIVINE_BLUE_CENTIPEDE.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.DIVINE_BLUE_CENTIPEDE.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_BLUE_CENTIPEDE.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BLUE_CENTIPEDE_INSECTAR.get());
        return list;
    }

    /**
     * Two requirements split the weight evenly, 50 for EP and 50 for a boss requirement. Together
     * they sum to the same 100 that the single-EP races use. Both thresholds come from the
     * BlueCentipedeSavant section, and Map.of gives a map that cannot be modified.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance race, class_1309 user) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50f);
    }

    /**
     * This method reads this class's own config section, not the insectar's, because each override
     * binds to the nearest CONFIG field.
     */
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 user) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
