/*
 * Defines the first pyre wyrm stage, reached from AttunedWyrmRace, whose only onward evolution,
 * default evolution and harvest festival evolution are all GreaterPyreWyrmRace. Its default
 * config, intrinsic skill ids and flame essence amount come from the LesserPyreWyrm config
 * section. GreaterPyreWyrmRace extends this class and overrides each of these hooks.
 */
package io.github.Talvovo.mysticism.race.wyrm.pyre;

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

public class LesserPyreWyrmRace extends AttunedWyrmRace {
    /**
     * Because this field is static, subclasses that declare their own CONFIG do not change what
     * this class's methods read.
     */
    protected static final WyrmConfig.LesserPyreWyrm CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).LesserPyreWyrm;


    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaces.GREATER_PYRE_WYRM.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaces.GREATER_PYRE_WYRM.get();
    }

    /**
     * Holds only GREATER_PYRE_WYRM, the same race returned by getDefaultEvolution and
     * getHarvestFestivalEvolution. If a branch is added, these three methods must be kept in step.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.GREATER_PYRE_WYRM.get());
        return races;
    }
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        return List.of(MysticismRaces.ATTUNED_WYRM.get());
    }

    /**
     * MysticismRaceUtils converts the skill ids in CONFIG.intrinsicSkills into skill objects on
     * each call, reading the field at that moment.
     */
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    /**
     * The single item requirement carries the whole weight of 100, matching the totals of the
     * two-entry and three-entry maps in the later stages.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        //IGNORES PARENT EPREQUIREMENT
        return Map.of(
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.FLAME_ESSENCE.get(), CONFIG.flameEssenceAmount), 100.0f);
    }

}
