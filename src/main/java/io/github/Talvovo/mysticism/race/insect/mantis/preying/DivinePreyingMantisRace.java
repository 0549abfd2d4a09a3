/*
 * Final stage of the preying mantis chain. Both evolution getters return null and the
 * next-evolutions list is empty, so no race follows it. It lists two predecessors, the preying
 * mantis savant and the steel soul insect, which are the two stages that name it as their target.
 * Its single EP requirement and its intrinsic skills come from its own mantis config section.
 */
package io.github.Talvovo.mysticism.race.insect.mantis.preying;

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

public class DivinePreyingMantisRace extends PreyingMantisSavantRace {
    protected static final MantisConfig.DivinePreyingMantis CONFIG =
            ConfigRegistry.getConfig(MantisConfig.class).DivinePreyingMantis;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        // This replaces the savant's non-null target with null, so there is no default evolution
        // past this stage.
        return null;
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // The list is empty but mutable, and a new one is made per call, so no instance is shared.
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PREYING_MANTIS_SAVANT.get());
        // There are two entries because both branches out of the insectar meet at this race.
        list.add(MysticismRaces.STEEL_SOUL_INSECT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The EP threshold carries the whole weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F
        );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
