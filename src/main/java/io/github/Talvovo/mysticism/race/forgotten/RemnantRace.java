/*
 * Defines the Remnant stage of the Forgotten line. It comes from Forgotten and can branch to Empty
 * or Whole, with Empty picked both as the default and as the harvest festival evolution. Its
 * intrinsic skills and EP threshold come from the Remnant section of ForgottenConfig, fetched once
 * into a static field when the class initializes; its fields are then read on each call.
 */
package io.github.Talvovo.mysticism.race.forgotten;

import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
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

public class RemnantRace extends ForgottenRace{
    /**
     * Static fields are not overridden, so any method a subclass inherits from this class still
     * reads the Remnant section, even when that subclass declares its own CONFIG.
     */
    protected static final ForgottenConfig.Remnant CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).Remnant;

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 target) {
        // A new list is built on each call, so a caller that changes it does not alter later
        // results; Empty is listed before Whole.
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.EMPTY.get());
        races.add(MysticismRaces.WHOLE.get());
        return races;
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 target) {
        return MysticismRaces.EMPTY.get();
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 target) {
        return MysticismRaces.EMPTY.get();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 target) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.FORGOTTEN.get());
        return races;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 target) {
        // The EP requirement is the only entry and carries the full weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
