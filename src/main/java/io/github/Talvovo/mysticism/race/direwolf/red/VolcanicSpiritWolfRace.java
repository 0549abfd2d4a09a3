/*
 * Defines the third red stage, reached from MYSTICAL_RED_FANG, with every evolution getter it
 * overrides pointing to DIVINE_WOLF. Settings come from the VolcanicSpiritWolf section of
 * DirewolfConfig. It extends MysticalRedFangRace, so constructing it runs both parent constructors
 * before its own, and the onRaceSet from RedFangRace still sets the flame element. Its requirement
 * map pairs EP with mastery of one configured ability.
 */
package io.github.Talvovo.mysticism.race.direwolf.red;

import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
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

public class VolcanicSpiritWolfRace extends MysticalRedFangRace {

    /**
     * Hides the CONFIG fields of both parent classes. Only methods declared in this class read it.
     */
    protected static final DirewolfConfig.VolcanicSpiritWolf CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).VolcanicSpiritWolf;
    public VolcanicSpiritWolfRace() {
        // This is the third call for the same attribute and DEFAULT_RACE_ID, after RedFangRace and
        // MysticalRedFangRace have each added theirs from their own stepHeight.
        addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }
    @Override
    public RaceConfig.Default getDefaultConfig() {

        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        // The inherited getHarvestFestivalEvolution calls this method, so the harvest festival
        // also yields DIVINE_WOLF.
        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance self, class_1309 entity) {

        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance self, class_1309 entity) {
        List<ManasRace> nextEvolutions = new ArrayList<>();
        nextEvolutions.add(MysticismRaces.DIVINE_WOLF.get());
        return nextEvolutions;
    }


    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance self, class_1309 entity) {
        List<ManasRace> previousRaces = new ArrayList<>();
        previousRaces.add(MysticismRaces.MYSTICAL_RED_FANG.get());
        return previousRaces;
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance from, class_1309 oldEntity) {

        // Weights are 50 and 50, the same shape as in MysticalRedFangRace, but the values are read
        // from this class's own config section.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50f);

    }

}
