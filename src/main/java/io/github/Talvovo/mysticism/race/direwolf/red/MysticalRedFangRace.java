/*
 * Defines the middle stage of the red direwolf line, between RED_FANG and VOLCANIC_SPIRIT_WOLF,
 * with its numbers read from the MysticalRedFang section of DirewolfConfig. It extends
 * RedFangRace, so the parent constructor runs first, and the parent's awakening, harvest festival
 * and race-set methods still apply because they are not overridden here. Each evolution getter
 * fetches its race from MysticismRaces at call time.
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

public class MysticalRedFangRace extends RedFangRace {
    /**
     * Hides RedFangRace.CONFIG. Methods declared in this class read this section, while inherited
     * methods keep reading the parent's.
     */
    protected static final DirewolfConfig.MysticalRedFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).MysticalRedFang;
    public MysticalRedFangRace() {
        // Runs after the RedFangRace constructor, which has already added a modifier for the same
        // attribute and DEFAULT_RACE_ID using the parent's stepHeight.
        addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }
    @Override
    public RaceConfig.Default getDefaultConfig() {

        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        // The inherited getHarvestFestivalEvolution calls this.getDefaultEvolution, so for this
        // race it also yields VOLCANIC_SPIRIT_WOLF.
        return MysticismRaces.VOLCANIC_SPIRIT_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance self, class_1309 entity) {
        List<ManasRace> nextEvolutions = new ArrayList<>();
        nextEvolutions.add(MysticismRaces.VOLCANIC_SPIRIT_WOLF.get());
        return nextEvolutions;
    }


    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance self, class_1309 entity) {
        List<ManasRace> previousRaces = new ArrayList<>();
        previousRaces.add(MysticismRaces.RED_FANG.get());
        return previousRaces;
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance from, class_1309 oldEntity) {

        // Holds two requirements at weight 50 each, 100 in total. The ability is looked up in the
        // skill registry after the configured string is converted through class_2960.method_60654.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f
                , new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50f);

    }

}
