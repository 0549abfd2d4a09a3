/*
 * Defines the final race of the blue line. It has no default or awakening evolution and an empty
 * next-evolution list, and it names both the savant and the water soul insect as ways in. The
 * harvest festival route also yields null, inherited through BlueCentipedeSavantRace from the
 * insectar. Setting the race still applies the water element from BlueCentipedeRace.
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

public class DivineBlueCentipedeRace extends BlueCentipedeSavantRace {
    protected static final CentipedeConfig.DivineBlueCentipede CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).DivineBlueCentipede;
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance race, class_1309 user) {
        return null;
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance race, class_1309 user) {
        return null;
    }

    /**
     * Returns an empty, freshly built list rather than null, so callers can iterate over it
     * without a null check.
     */
    public List<ManasRace> getNextEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        return list;
    }

    /**
     * These two predecessors match the two blue races whose default and awakening evolutions point
     * to this one.
     */
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BLUE_CENTIPEDE_SAVANT.get());
        list.add(MysticismRaces.WATER_SOUL_INSECT.get());
        return list;
    }

    /**
     * Only EP is required, at a weight of 100, and the threshold comes from the
     * DivineBlueCentipede section.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance race, class_1309 user) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 user) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

}
