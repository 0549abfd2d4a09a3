/*
 * Defines the second step of the restricted human line, between the restricted human and the bound
 * enlightenment. The default, harvest-festival and next-evolution answers all point to the bound
 * enlightenment. Awakening is not overridden, so it comes from RestrictedHumanRace, which also
 * names the bound enlightenment. Requirements and skills come from this class's own CONFIG
 * section, which hides the parent's field of the same name.
 */
package io.github.Talvovo.mysticism.race.restricted_human;

import io.github.Talvovo.mysticism.config.race.RestrictedHumanConfig;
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

public class RestrictedSaintRace extends RestrictedHumanRace {
    protected static final RestrictedHumanConfig.RestrictedSaint CONFIG = ConfigRegistry.getConfig(RestrictedHumanConfig.class).RestrictedSaint;

    public RestrictedSaintRace() {
        super();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.BOUND_ENLIGHTENMENT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.BOUND_ENLIGHTENMENT.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        var list = new ArrayList<ManasRace>();
        list.add(MysticismRaces.BOUND_ENLIGHTENMENT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Only EP is needed here, carrying the full weight of 100, whereas the steps before and
        // after also require bosses.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Points back to the base race; RestrictedHumanRace itself does not override this method.
        return List.of(MysticismRaces.RESTRICTED_HUMAN.get());
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
