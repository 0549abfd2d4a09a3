/*
 * Defines the first glacier wyrm stage, which evolves from AttunedWyrmRace and leads only to
 * GreaterGlacierWyrmRace, whether by default or by harvest festival evolution. Its default config,
 * intrinsic skills and ice essence amount come from the LesserGlacierWyrm entry of WyrmConfig.
 * GreaterGlacierWyrmRace extends this class and overrides each of these methods.
 */
package io.github.Talvovo.mysticism.race.wyrm.glacier;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.wyrm.AttunedWyrmRace;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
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

public class LesserGlacierWyrmRace extends AttunedWyrmRace {
    /**
     * Resolved once at class initialisation; GreaterGlacierWyrmRace's own CONFIG field hides it.
     */
    protected static final WyrmConfig.LesserGlacierWyrm CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).LesserGlacierWyrm;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return LesserGlacierWyrmRace.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.GREATER_GLACIER_WYRM.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Harvest festival leads to the same target as default evolution.
        return MysticismRaces.GREATER_GLACIER_WYRM.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.GREATER_GLACIER_WYRM.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Returns an unmodifiable list, unlike the fresh ArrayList from getNextEvolutions.
        return List.of(MysticismRaces.ATTUNED_WYRM.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(LesserGlacierWyrmRace.CONFIG.intrinsicSkills);
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Consuming the configured amount of ice essence is the only requirement, so it carries
        // the whole weight of 100, and no EP requirement applies at this stage.
        return Map.of(
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.ICE_ESSENCE.get(), LesserGlacierWyrmRace.CONFIG.iceEssenceAmount), 100F
        );
    }
}
