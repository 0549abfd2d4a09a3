/*
 * Defines the middle tempest stage, between STAR_WOLF and STORM_SPIRIT_WOLF, with settings from
 * the TempestStarWolf section of SpecialDirewolfConfig. It extends StarWolfRace. Among the
 * evolution getters it overrides only the default evolution, so the awakening and harvest festival
 * results come from the parent chain. Its requirement map splits the weight across EP and three
 * separately configured abilities.
 */
package io.github.Talvovo.mysticism.race.direwolf.tempest;

import io.github.Talvovo.mysticism.config.race.direwolf.SpecialDirewolfConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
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
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class TempestStarWolfRace extends StarWolfRace {

    /**
     * Read only by methods declared in this class.
     */
    protected static final SpecialDirewolfConfig.TempestStarWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).TempestStarWolf;
    public TempestStarWolfRace() {
        // The superclass constructor runs first, so this modifier is added after any that
        // StarWolfRace adds.
        addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }
    @Override
    public RaceConfig.Default getDefaultConfig() {

        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        return MysticismRaces.STORM_SPIRIT_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance self, class_1309 entity) {
        // STORM_SPIRIT_WOLF is the only listed next stage.
        List<ManasRace> nextEvolutions = new ArrayList<>();
        nextEvolutions.add(MysticismRaces.STORM_SPIRIT_WOLF.get());
        return nextEvolutions;
    }


    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance self, class_1309 entity) {
        List<ManasRace> previousRaces = new ArrayList<>();
        previousRaces.add(MysticismRaces.STAR_WOLF.get());
        return previousRaces;
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance from, class_1309 oldEntity) {

        // Holds four requirements at 25 each, which sum to 100 like the two 50-weight maps of the
        // other wolf races. Each ability slot pairs abilityRequirementN with
        // abilityMasteryRequirementN for N from 1 to 3. Map.of rejects duplicate keys, so building
        // the map would throw IllegalArgumentException if two of these requirements compared
        // equal.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 25f
                , new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement1)), CONFIG.abilityMasteryRequirement1),25f
                , new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement2)), CONFIG.abilityMasteryRequirement2),25f
                , new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement3)), CONFIG.abilityMasteryRequirement3),25f);

    }

}
