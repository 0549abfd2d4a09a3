/*
 * Defines Divine Inferius, the last stage of the Empty branch. It is reached from Revenant and
 * offers no further evolution, because its next list is empty and both the awakening and default
 * choices are null. Its requirements pair the Divine Inferius EP threshold with one TALVOVO slay,
 * and its skills come from the DivineInferius section of ForgottenConfig.
 */
package io.github.Talvovo.mysticism.race.forgotten.empty;

import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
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

public class DivineInferiusRace extends RevenantRace {

    /**
     * This static field hides the CONFIG of the parent classes. The overrides below read it, while
     * any method left to a parent class reads that class's own field instead.
     */
    protected static final ForgottenConfig.DivineInferius CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).DivineInferius;

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 target) {
        // A fresh, empty, mutable list rather than null, since no stage follows this one.
        return new ArrayList<>();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 target) {
        // With the empty next list and the null default below, this makes sure no path leads on
        // from Divine Inferius.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 target) {
        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 target) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.REVENANT.get());
        return races;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 target) {
        // The weights are 50 + 50 = 100, so the EP threshold and slaying one TALVOVO entity each
        // carry half.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F, new MysticismEvolutionRequirement.SlayRequirement(MysticismMonsterEntityTypes.TALVOVO.get(),1), 50F);
    }
}
