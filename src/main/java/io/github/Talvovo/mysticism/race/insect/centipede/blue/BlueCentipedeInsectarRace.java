/*
 * Defines the middle step of the blue line, which is reached from the blue centipede and leads
 * either to the savant or to the water soul insect. It does not override getAwakeningEvolution or
 * onRaceSet. Awakening therefore goes to the water soul insect, and setting the race applies the
 * water element, both through BlueCentipedeRace.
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

public class BlueCentipedeInsectarRace extends BlueCentipedeRace {
    protected static final CentipedeConfig.BlueCentipedeInsectar CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).BlueCentipedeInsectar;
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.BLUE_CENTIPEDE_SAVANT.get();
    }

    /**
     * Returning null here turns off the harvest festival route. The savant and water soul races
     * extend this class without overriding this method, so they inherit the same null.
     */
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance race, class_1309 user) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BLUE_CENTIPEDE_SAVANT.get());
        list.add(MysticismRaces.WATER_SOUL_INSECT.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BLUE_CENTIPEDE.get());
        return list;
    }

    /**
     * A single EP requirement carries the full weight of 100. The EP threshold is read from this
     * class's own BlueCentipedeInsectar config section.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance race, class_1309 user) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 user) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
