/*
 * Defines the last tempest stage, reached from TEMPEST_STAR_WOLF, with settings from the
 * StormSpiritWolf section of SpecialDirewolfConfig. The default, awakening and harvest festival
 * getters all return DIVINE_WOLF, the same race the red line reaches from VolcanicSpiritWolfRace.
 * Evolution into it is weighed on EP and on mastery of one configured ability, at 50 each.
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

public class StormSpiritWolfRace extends TempestStarWolfRace {
    /**
     * Hides TempestStarWolfRace.CONFIG. Any inherited method not overridden here keeps using the
     * parent's section.
     */
    protected static final SpecialDirewolfConfig.StormSpiritWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).StormSpiritWolf;
    public StormSpiritWolfRace() {
        // Runs after the TempestStarWolfRace constructor has added its own modifier for the same
        // attribute and DEFAULT_RACE_ID.
        addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }
    @Override
    public RaceConfig.Default getDefaultConfig() {

        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance self, class_1309 entity) {

        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance self, class_1309 entity) {

        // Returns DIVINE_WOLF directly and does not go through getDefaultEvolution, so this result
        // stays fixed even if that method changes.
        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance self, class_1309 entity) {
        List<ManasRace> nextEvolutions = new ArrayList<>();
        // Builds a single-entry list again on each call.
        nextEvolutions.add(MysticismRaces.DIVINE_WOLF.get());
        return nextEvolutions;
    }


    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance self, class_1309 entity) {
        List<ManasRace> previousRaces = new ArrayList<>();
        previousRaces.add(MysticismRaces.TEMPEST_STAR_WOLF.get());
        return previousRaces;
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance from, class_1309 oldEntity) {

        // Each time the map is built, the configured ability string is converted through
        // class_2960.method_60654 and looked up in the skill registry.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f
                , new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50f);

    }

}
