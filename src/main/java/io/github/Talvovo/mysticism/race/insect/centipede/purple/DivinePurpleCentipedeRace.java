/*
 * Defines the final stage of the purple centipede line. It names no default or awakening evolution
 * and returns an empty list of next evolutions, so nothing evolves from it. It can be reached from
 * either the savant or the spatial soul insect stage. Its requirement and starting skills come
 * from its own config section. Harvest festival evolution and onRaceSet are inherited, the latter
 * from PurpleCentipedeRace, so taking this race still sets the entity's element to space.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.purple;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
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

public class DivinePurpleCentipedeRace extends PurpleCentipedeSavantRace {
    /**
     * Hides the parent's CONFIG field rather than overriding it. Static fields are not
     * polymorphic, so each method below that reads CONFIG must stay overridden here, or it would
     * read the savant's section instead.
     */
    protected static final CentipedeConfig.DivinePurpleCentipede CONFIG =
            ConfigRegistry.getConfig(CentipedeConfig.class).DivinePurpleCentipede;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PURPLE_CENTIPEDE_SAVANT.get());
        list.add(MysticismRaces.SPATIAL_SOUL_INSECT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
