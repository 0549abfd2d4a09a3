/*
 * Defines the final stage of the lixivant mantis line. It has no default or awakening evolution
 * and an empty next list, and it names both the savant and the corrosion soul insect as
 * predecessors. Its EP threshold and intrinsic skills come from the DivineLixivantMantis section
 * of MantisConfig. It extends LixivantMantisSavantRace, so methods not overridden here, such as
 * the harvest festival evolution that the insectar sets to null, are inherited.
 */
package io.github.Talvovo.mysticism.race.insect.mantis.lixivant;

import io.github.Talvovo.mysticism.config.race.insect.MantisConfig;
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

public class DivineLixivantMantisRace extends LixivantMantisSavantRace {

    /**
     * Read once when the class initializes. As a static field it hides the savant's CONFIG only
     * within this class's code.
     */
    protected static final MantisConfig.DivineLixivantMantis CONFIG = ConfigRegistry.getConfig(MantisConfig.class).DivineLixivantMantis;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // Together with the null awakening evolution and the empty next list, this null stops the
        // line here.
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        // Lists both middle-tier branches, since each evolves into this race. A new list is
        // returned per call.
        list.add(MysticismRaces.LIXIVANT_MANTIS_SAVANT.get());
        list.add(MysticismRaces.CORROSION_SOUL_INSECT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // The EP requirement alone carries the full weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}
}
