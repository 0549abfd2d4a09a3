/*
 * Defines the last stage of the tengu line, which is reached from TenguSaintRace. Every forward
 * evolution here returns null or an empty list, so nothing follows this stage. All other behaviour
 * is inherited from TenguSaintRace, and this class swaps in its own config entry for default
 * settings, intrinsic skills and the EP threshold.
 */
package io.github.Talvovo.mysticism.race.tengu;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class DivineTenguRace extends TenguSaintRace {
    /**
     * Hides TenguSaintRace.CONFIG and is looked up once when the class initialises; the qualified
     * DivineTenguRace.CONFIG references below read this entry.
     */
    protected static final AngelConfig.DivineTengu CONFIG = ConfigRegistry.getConfig(AngelConfig.class).DivineTengu;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return DivineTenguRace.CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Together with the null awakening target and the empty next list, this ends the chain;
        // the harvest festival evolution is inherited from TenguSaintRace, which also returns
        // null.
        return null;
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.TENGU_SAINT.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(DivineTenguRace.CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single EP requirement carries the full weight of 100, where TenguSaintRace splits the
        // same 100 between two requirements.
        return Map.of(
                new EvolutionRequirement.EPRequirement(DivineTenguRace.CONFIG.epRequirement), 100F
        );
    }
}
