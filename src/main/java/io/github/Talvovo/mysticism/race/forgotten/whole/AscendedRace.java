/*
 * Defines the Ascended stage of the Whole branch. It comes from Whole and leads only to Divine
 * Excelsius, which is also the default, and it offers no awakening evolution. Its requirements
 * pair the Ascended EP threshold with an awakening, each weighted 50, and its skills and threshold
 * come from the Ascended section of ForgottenConfig.
 */
package io.github.Talvovo.mysticism.race.forgotten.whole;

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

public class AscendedRace extends WholeRace {
    /**
     * DivineExcelsiusRace's own static CONFIG hides this field rather than replacing it;
     * getAwakeningEvolution, which that subclass inherits, reads neither.
     */
    protected static final ForgottenConfig.Ascended CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).Ascended;

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 target) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.DIVINE_EXCELSIUS.get());

        return races;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 target) {
        // DivineExcelsiusRace inherits this null as well, so neither stage has an awakening
        // evolution.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 target) {
        return MysticismRaces.DIVINE_EXCELSIUS.get();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 target) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.WHOLE.get());
        return races;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 target) {
        // The two weights of 50 add up to 100, the same total that the stages with a single
        // requirement give their EP entry.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F, new EvolutionRequirement.AwakenRequirement(), 50F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
