/*
 * Defines the fourth step of the normal sculk line. It follows warden and leads only to reaper
 * aberration, on both the default and the awakening path. It subclasses WardenRace and does not
 * override the harvest festival target, so it gets WardenRace's null. Its evolution needs only the
 * EP amount from its own config section.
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

public class SoulAberrationRace extends WardenRace {
    /**
     * Hides WardenRace's field so this class's overrides use the soul aberration section, while
     * ReaperAberrationRace hides it again.
     */
    protected static final SculkConfig.SoulAberration CONFIG = ConfigRegistry.getConfig(SculkConfig.class).SoulAberration;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Default and awakening agree, so both paths lead to reaper aberration.
        return MysticismRaces.REAPER_ABERRATION.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.REAPER_ABERRATION.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // The only listed successor, matching both targets above.
        list.add(MysticismRaces.REAPER_ABERRATION.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // Mirrors WardenRace, whose next-evolution list names this race.
        list.add(MysticismRaces.WARDEN.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP is the only requirement and carries the whole weight of 100.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),
                100F
        );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Reads this race's own skill entries, not WardenRace's.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
