/*
 * Defines the second step of the normal sculk line, evolving from sculk worm. Its default and
 * harvest festival targets are warden, but its awakening target is soul aberration, which skips
 * warden; the next-evolution list names only warden. It subclasses SculkWormRace and is the
 * superclass of WardenRace, which overrides each evolution method declared here.
 */
package io.github.Talvovo.mysticism.race.sculk.normal;

import io.github.Talvovo.mysticism.config.race.SculkConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.sculk.SculkWormRace;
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

public class SoulShriekerRace extends SculkWormRace {
/**
 * Read once when the class is initialized; WardenRace declares its own field of the same name,
 * which hides this one for its overrides.
 */
protected static final SculkConfig.SoulShrieker CONFIG = ConfigRegistry.getConfig(SculkConfig.class).SoulShrieker;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    //Technically warden
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.WARDEN.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Awakening jumps two steps ahead to soul aberration, while the default and harvest
        // festival paths go to warden.
        return MysticismRaces.SOUL_ABERRATION.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Same target as the default path, so a harvest festival evolution also leads to warden.
        return MysticismRaces.WARDEN.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // Only warden is listed, so the soul aberration target reached by awakening does not
        // appear here.
        list.add(MysticismRaces.WARDEN.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // The single predecessor is sculk worm, the superclass of this race.
        list.add(MysticismRaces.SCULK_WORM.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP alone decides this evolution, at the full weight of 100, with the amount taken from
        // this race's section.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),
                100F
        );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Skills resolved from this race's configured entries.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

}
