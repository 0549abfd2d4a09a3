/*
 * Defines the last race of the normal sculk line. It is reached from soul aberration and has no
 * default, awakening or next evolution. It subclasses SoulAberrationRace, so its harvest festival
 * target passes through SoulAberrationRace from WardenRace, which returns null. Evolving into it
 * needs only EP, with the amount taken from this race's own config section.
 */
package io.github.Talvovo.mysticism.race.sculk.normal;

import io.github.Talvovo.mysticism.config.race.SculkConfig;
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

public class ReaperAberrationRace extends SoulAberrationRace{
    /**
     * Hides SoulAberrationRace's field so the overrides here read this section; it is read once,
     * at class initialization.
     */
    protected static final SculkConfig.ReaperAberration CONFIG = ConfigRegistry.getConfig(SculkConfig.class).ReaperAberration;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Null on both the default and the awakening path ends the line here.
        return null;
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // An empty immutable list, consistent with the null targets.
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.SOUL_ABERRATION.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single EP requirement carrying the full weight of 100, instead of the 50 + 50 split
        // used by the lightning line.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),
                100F
        );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Built from this race's configured entries on every call.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
