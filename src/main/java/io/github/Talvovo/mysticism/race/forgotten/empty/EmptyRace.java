/*
 * Defines the Empty stage, which follows Remnant on one branch and whose single next stage,
 * Revenant, is also the default. It extends RemnantRace but overrides every method RemnantRace
 * defines, so none of Remnant's choices or its config section carry over. Its skills and EP
 * threshold come from the Empty section of ForgottenConfig.
 */
package io.github.Talvovo.mysticism.race.forgotten.empty;

import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.forgotten.RemnantRace;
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

public class EmptyRace extends RemnantRace {
    /**
     * Hides RemnantRace.CONFIG, and every method in this class reads this Empty section instead.
     */
    protected static final ForgottenConfig.Empty CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).Empty;

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 target) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.REVENANT.get());
        return races;
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 target) {
        // Without this override, the method inherited from RemnantRace would return Empty, naming
        // this race as its own harvest festival evolution.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 target) {
        return MysticismRaces.REVENANT.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 target) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.REMNANT.get());
        return races;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 target) {
        // Only EP is required, weighted 100, the same shape as RemnantRace but with the Empty
        // threshold.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
