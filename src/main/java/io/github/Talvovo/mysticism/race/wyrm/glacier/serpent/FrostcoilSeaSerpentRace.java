/*
 * Defines the middle serpent stage between GREATER_GLACIER_WYRM and FROSTWROUGHT_LEVIATHAN. The
 * default, awakening and next evolutions all return the leviathan, and the harvest-festival path
 * returns null. The FrostcoilSeaSerpent section of WyrmConfig supplies the default config, the
 * intrinsic skills and the three weighted evolution requirements. FrostwroughtLeviathanRace
 * extends this class and inherits its null harvest-festival result.
 */
package io.github.Talvovo.mysticism.race.wyrm.glacier.serpent;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.wyrm.glacier.GreaterGlacierWyrmRace;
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

public class FrostcoilSeaSerpentRace extends GreaterGlacierWyrmRace {
    /**
     * Initialised once with the class and read only by methods written here. That is why the
     * leviathan subclass declares its own field and repeats these overrides.
     */
    protected static final WyrmConfig.FrostcoilSeaSerpent CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).FrostcoilSeaSerpent;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FROSTWROUGHT_LEVIATHAN.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Disables the harvest-festival branch for this stage and, by inheritance, for the
        // leviathan.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Builds a mutable list with one entry, the same race as the default and awakening
        // evolutions.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FROSTWROUGHT_LEVIATHAN.get());

        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.GREATER_GLACIER_WYRM.get());
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FROSTWROUGHT_LEVIATHAN.get();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // The skill list is re-parsed from CONFIG on every call.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);

    }
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP carries 33.4 and each of the two ability-mastery checks carries 33.3, so the weights
        // add up to exactly 100. Ability ids from CONFIG are resolved through the skill registry
        // on every call.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 33.4F,

                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 33.3F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.ability2Requirement)), CONFIG.ability2MasteryRequirement), 33.3F

        );
    }
}
