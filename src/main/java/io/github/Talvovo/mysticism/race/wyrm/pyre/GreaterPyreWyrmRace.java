/*
 * Defines the second pyre wyrm stage, which follows LesserPyreWyrmRace and branches to either
 * ScorchtailSalamanderRace or SunfireLindwurm, with ScorchtailSalamander as both the default and
 * the harvest festival choice. Every hook reads its numbers from the GreaterPyreWyrm config
 * section and fetches race singletons from MysticismRaces at call time.
 */
package io.github.Talvovo.mysticism.race.wyrm.pyre;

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

public class GreaterPyreWyrmRace extends LesserPyreWyrmRace {

    /**
     * This hides the parent's CONFIG rather than replacing it. A static field binds to the class
     * that declares it, so each method that reads settings is overridden here to use this section
     * instead of LesserPyreWyrm's. The lookup runs once, when the class is initialized.
     */
    protected static final WyrmConfig.GreaterPyreWyrm CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).GreaterPyreWyrm;
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaces.SCORCHTAIL_SALAMANDER.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaces.SCORCHTAIL_SALAMANDER.get();
    }

    /**
     * A new ArrayList is built on every call, so callers may modify it, unlike the fixed List.of
     * result of getPreviousEvolutions, which throws on modification.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.SCORCHTAIL_SALAMANDER.get());
        races.add(MysticismRaces.SUNFIRE_LINDWURM.get());
        return races;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        return List.of(MysticismRaces.LESSER_PYRE_WYRM.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    /**
     * The two weights add to 100, each counting for half: an EP threshold, and consuming
     * CONFIG.flameEssenceAmount flame essence.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0f,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.FLAME_ESSENCE.get(), CONFIG.flameEssenceAmount), 50.0f);
    }
}
