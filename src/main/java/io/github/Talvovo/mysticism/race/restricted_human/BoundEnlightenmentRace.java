/*
 * Defines the third step of the restricted human line: reached from the restricted saint, it leads
 * only to the heavenly restriction. Each evolution query ignores its arguments and answers from
 * MysticismRaces registry handles or from this class's own CONFIG section. Because it extends
 * RestrictedSaintRace, anything not overridden here would be inherited. The overrides below
 * replace every evolution target the parent sets, including the awakening target the parent itself
 * inherits from RestrictedHumanRace.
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

public class BoundEnlightenmentRace extends RestrictedSaintRace {
    /**
     * Hides the parent's static CONFIG of the same name, since static fields are not overridden.
     * Methods inherited without an override would keep reading the restricted saint section, so
     * each override here reads this one.
     */
    protected static final RestrictedHumanConfig.BoundEnlightenment CONFIG = ConfigRegistry.getConfig(RestrictedHumanConfig.class).BoundEnlightenment;

    public BoundEnlightenmentRace() {
        super();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.HEAVENLY_RESTRICTION.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.HEAVENLY_RESTRICTION.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Returns null instead of inheriting the parent's harvest-festival target, which names the
        // bound enlightenment and would point this race at itself.
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        var list = new ArrayList<ManasRace>();
        // A new mutable list on each call, holding the same race as the default and awakening
        // hooks.
        list.add(MysticismRaces.HEAVENLY_RESTRICTION.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Two requirements weighted 50 each, adding up to 100: EP against CONFIG.epRequirement and
        // bosses against CONFIG.bossRequirement. Map.of returns an unmodifiable map.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50F);
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Links back to the restricted saint, matching that class's forward targets.
        return List.of(MysticismRaces.RESTRICTED_SAINT.get());
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
