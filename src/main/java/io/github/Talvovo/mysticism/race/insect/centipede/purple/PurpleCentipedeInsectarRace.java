/*
 * Defines the second purple centipede stage, where the line branches. Its default evolution is the
 * savant, while awakening is inherited from PurpleCentipedeRace and leads to the spatial soul
 * insect, and both are listed as next evolutions. The harvest festival path is switched off by
 * returning null, replacing the parent's choice. Each method that reads CONFIG uses this class's
 * own config section.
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

public class PurpleCentipedeInsectarRace extends PurpleCentipedeRace {
    protected static final CentipedeConfig.PurpleCentipedeInsectar CONFIG =
            ConfigRegistry.getConfig(CentipedeConfig.class).PurpleCentipedeInsectar;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.PURPLE_CENTIPEDE_SAVANT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Returning null replaces PurpleCentipedeRace's answer, which names this race itself. The
        // savant and the spatial soul insect both inherit this null, since neither overrides it.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PURPLE_CENTIPEDE_SAVANT.get());
        list.add(MysticismRaces.SPATIAL_SOUL_INSECT.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PURPLE_CENTIPEDE.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Only the EP threshold is required, and it carries the full weight of 100. Map.of yields
        // a map that cannot be changed.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
