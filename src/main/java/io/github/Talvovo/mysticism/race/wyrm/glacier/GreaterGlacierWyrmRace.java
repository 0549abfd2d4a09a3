/*
 * Defines the second glacier wyrm stage, which comes only from LesserGlacierWyrmRace and branches
 * to FrostcoilSeaSerpent or RimefangDrake. Default and harvest festival evolution both pick the
 * sea serpent, so the drake appears as a next evolution without being chosen by either method.
 * Config, skills and requirements read the GreaterGlacierWyrm entry of WyrmConfig.
 */
package io.github.Talvovo.mysticism.race.wyrm.glacier;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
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

public class GreaterGlacierWyrmRace extends LesserGlacierWyrmRace {
    /**
     * Hides LesserGlacierWyrmRace.CONFIG; each use in this class is qualified with the class name,
     * so the Greater entry is read.
     */
    protected static final WyrmConfig.GreaterGlacierWyrm CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).GreaterGlacierWyrm;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return GreaterGlacierWyrmRace.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FROSTCOIL_SEA_SERPENT.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FROSTCOIL_SEA_SERPENT.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Puts the sea serpent first and builds a new mutable list on each call.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FROSTCOIL_SEA_SERPENT.get());
        list.add(MysticismRaces.RIMEFANG_DRAKE.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.LESSER_GLACIER_WYRM.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(GreaterGlacierWyrmRace.CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Gives half the weight to reaching the configured EP and half to consuming ice essence in
        // the amount set by iceEssenceAmount, for a total of 100, as in the lesser stage's single
        // requirement.
        return Map.of(
                new EvolutionRequirement.EPRequirement(GreaterGlacierWyrmRace.CONFIG.epRequirement), 50F,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.ICE_ESSENCE.get(), GreaterGlacierWyrmRace.CONFIG.iceEssenceAmount), 50F
        );
    }
}
