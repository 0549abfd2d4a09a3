/*
 * Race stage for a doll that turned Chaos-aligned, sitting between ARCH_DOLL and CHAOS_METALLOID.
 * Its settings and intrinsic skills come from the ChaosDoll section of DaemonDollConfig. That
 * section is read when the class initialises and is also returned as the default config. Default
 * evolution, awakening evolution and the next-evolution list all lead to CHAOS_METALLOID alone.
 */
package io.github.Talvovo.mysticism.race.daemon_doll;

import io.github.Talvovo.mysticism.config.race.DaemonDollConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

/**
 * An Arch Doll that reversed its alignment and became Chaos aligned. Its next step is the Chaos
 * Metalloid.
 */
public class ChaosDollRace extends ArchDollRace {
    /**
     * Read once when the class initialises; every method below that uses CONFIG reads this
     * ChaosDoll section.
     */
    protected static final DaemonDollConfig.ChaosDoll CONFIG = ConfigRegistry.getConfig(DaemonDollConfig.class).ChaosDoll;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Alignment getAlignment() {
        // Replaces ArchDollRace's alignment. DaemonDollRace, the other branch from ARCH_DOLL, does
        // not override it.
        return Alignment.CHAOS;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.CHAOS_METALLOID.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Awakening leads to the same race as normal evolution, so this stage has no separate
        // awakened branch.
        return MysticismRaces.CHAOS_METALLOID.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.CHAOS_METALLOID.get());
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // This has to mirror ArchDollRace's list of next evolutions for the chain to read the same
        // both ways.
        return List.of(MysticismRaces.ARCH_DOLL.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Two requirements, weighted 50 each for a total of 100: the EP threshold from config and
        // an alignment check expecting CHAOS.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new MysticismEvolutionRequirement.AlignmentRequirement(MysticismEvolutionRequirement.AlignmentRequirement.Expected.CHAOS), 50F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Parsed from CONFIG.intrinsicSkills on every call, not cached here.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
