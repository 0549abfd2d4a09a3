/*
 * Defines a middle race in a chain: it follows the greater pyre wyrm and leads to the sundeity
 * loong, which is its default evolution, its awakening evolution and the single entry in its
 * next-evolution list. The harvest-festival path returns null. Intrinsic skills and evolution
 * requirements are read from the SunfireLindwurm section of the wyrm config, held in a static
 * field.
 */
package io.github.Talvovo.mysticism.race.wyrm.pyre.sun;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.wyrm.pyre.GreaterPyreWyrmRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class SunfireLindwurmRace extends GreaterPyreWyrmRace{
    
    /**
     * Loaded once, when this class initialises; a subclass that declares its own CONFIG must
     * override each method reading it, as the sundeity loong race does.
     */
    protected static final WyrmConfig.SunfireLindwurm CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).SunfireLindwurm;

    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.SUNDEITY_LOONG.get();
    }

    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // Built as a mutable ArrayList holding one race.
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.SUNDEITY_LOONG.get());
        return races;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of(MysticismRaces.GREATER_PYRE_WYRM.get());
    }

    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.SUNDEITY_LOONG.get();
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        // Turns the configured skill id strings into skill objects through the shared utility.
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Three requirements weighted 33.4, 33.3 and 33.3, totalling 100: an EP threshold and two
        // ability mastery thresholds, each ability resolved from the skill registry by its
        // configured id.
        return Map.of(new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 33.4F, new EvolutionRequirement.AbilityRequirement((ManasSkill)SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.abilityRequirement)), this.CONFIG.abilityMasteryRequirement), 33.3F, new EvolutionRequirement.AbilityRequirement((ManasSkill)SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.ability2Requirement)), this.CONFIG.ability2MasteryRequirement), 33.3F);
    }
}
