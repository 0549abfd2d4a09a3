/*
 * Final stage of the chaos doll branch. As a subclass of ChaosDollRace it keeps the CHAOS
 * alignment, but it returns null or an empty list for every forward evolution. Its settings come
 * from the ChaosMetalloid section of DaemonDollConfig, and reaching it takes that section's EP
 * threshold plus awakening.
 */
package io.github.Talvovo.mysticism.race.daemon_doll;

import io.github.Talvovo.mysticism.config.race.DaemonDollConfig;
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

/**
 * A Chaos Doll that achieved Divinity and awakened. It is the last step of its line.
 */
public class ChaosMetalloidRace extends ChaosDollRace {
    /**
     * Hides ChaosDollRace.CONFIG by name. Every method that reads CONFIG is overridden here, so
     * this section is always the one used.
     */
    protected static final DaemonDollConfig.ChaosMetalloid CONFIG = ConfigRegistry.getConfig(DaemonDollConfig.class).ChaosMetalloid;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Null means there is no further evolution; callers have to handle it, as @Nullable marks.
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
        // Must mirror ChaosDollRace, whose only next evolution is CHAOS_METALLOID.
        return List.of(MysticismRaces.CHAOS_DOLL.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The same 50/50 split as the parent, but awakening takes the place of the alignment
        // check.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F, new EvolutionRequirement.AwakenRequirement(), 50F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
