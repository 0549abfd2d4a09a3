/*
 * Defines the race that follows remnant, evolves only toward the ascended race and carries holy
 * alignment. Its own settings come from the whole section of the forgotten config, while the
 * ascended section supplies only the flag that decides whether awakening leads to ascended or to
 * nothing. The harvest festival path always yields nothing, and the default path and
 * next-evolution list always name ascended. Entering this race depends on a single EP requirement.
 */
package io.github.Talvovo.mysticism.race.forgotten.whole;

import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.forgotten.RemnantRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class WholeRace extends RemnantRace {
    protected static final ForgottenConfig.Whole CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).Whole;
    /**
     * Read only for its awakening flag; loaded once at class initialization.
     */
    protected static final ForgottenConfig.Ascended ASC_CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).Ascended;

    public WholeRace() {
        super();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ASCENDED.get());
        return list;
    }
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // When the flag is false this returns null, while the default path and the next-evolution
        // list still reach ascended.
        if (ASC_CONFIG.ascendedAwakening) return MysticismRaces.ASCENDED.get();
        return null;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.ASCENDED.get();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A new list on each call naming only remnant as the predecessor.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.REMNANT.get());
        return list;
    }
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The EP threshold from the whole section is the only requirement and carries the full
        // weight of 100.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F
        );
    }
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
