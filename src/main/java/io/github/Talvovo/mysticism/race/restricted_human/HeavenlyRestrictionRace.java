/*
 * Defines the end of the restricted human line, reached only from the bound enlightenment. Every
 * forward query returns null or an empty list, so no evolution leads out of it. Requirements and
 * intrinsic skills come from its own CONFIG section. It extends RestrictedHumanRace directly
 * rather than the saint or bound enlightenment classes, so anything not overridden here comes from
 * RestrictedHumanRace or the classes above it.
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

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class HeavenlyRestrictionRace extends RestrictedHumanRace {
    /**
     * Hides RestrictedHumanRace's CONFIG; methods not overridden in this class would read the
     * restricted human section instead of this one.
     */
    protected static final RestrictedHumanConfig.HeavenlyRestriction CONFIG = ConfigRegistry.getConfig(RestrictedHumanConfig.class).HeavenlyRestriction;

    public HeavenlyRestrictionRace() {
        super();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // All three evolution hooks return null, giving this race no default, awakening or
        // harvest-festival successor. Removing them would make the inherited targets point at the
        // restricted saint and the bound enlightenment.
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return null;
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Empty and unmodifiable, unlike the new ArrayList the earlier restricted races return;
        // adding to it throws UnsupportedOperationException.
        return List.of();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single EP requirement carries the whole weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Links back to the bound enlightenment even though this class does not extend
        // BoundEnlightenmentRace.
        return List.of(MysticismRaces.BOUND_ENLIGHTENMENT.get());
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
