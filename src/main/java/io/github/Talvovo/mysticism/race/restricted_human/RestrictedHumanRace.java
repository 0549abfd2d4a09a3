/*
 * Defines the entry race of the restricted human line, a HumanRace subtype whose CONFIG section
 * supplies its requirements and skills. Its evolution hooks point forward through the
 * MysticismRaces registry. The default and harvest-festival paths lead to the restricted saint,
 * while awakening jumps straight to the bound enlightenment and skips a step. The saint and
 * heavenly restriction classes extend this one and override these hooks, except that
 * RestrictedSaintRace keeps this awakening target.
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
import io.github.manasmods.tensura.race.human.HumanRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class RestrictedHumanRace extends HumanRace {
    /**
     * Read once when the class initialises. Subclasses declare their own CONFIG, which hides this
     * one, so code in this class reads the restricted human section regardless of which subclass
     * runs it.
     */
    protected static final RestrictedHumanConfig.RestrictedHuman CONFIG = ConfigRegistry.getConfig(RestrictedHumanConfig.class).RestrictedHuman;

    public RestrictedHumanRace() {
        super();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.RESTRICTED_SAINT.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Inherited unchanged by RestrictedSaintRace, so a saint's awakening also leads to the
        // bound enlightenment.
        return MysticismRaces.BOUND_ENLIGHTENMENT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.RESTRICTED_SAINT.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // A fresh mutable list on each call with one entry, the same race as the default
        // evolution.
        var list = new ArrayList<ManasRace>();
        list.add(MysticismRaces.RESTRICTED_SAINT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP and boss requirements weighted 50 each for a total of 100, with thresholds from this
        // class's CONFIG.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Builds the skill list from the configured CONFIG.intrinsicSkills entries via the shared
        // helper that the other restricted human races also use.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
