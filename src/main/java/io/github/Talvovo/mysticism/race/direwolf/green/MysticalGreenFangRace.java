/*
 * Defines the middle green-line stage between GreenFangRace and GaleSpiritWolfRace. Its default
 * evolution and its only listed next stage are GALE_SPIRIT_WOLF, and its previous stage is
 * GREEN_FANG. Awakening, harvest-festival evolution and onRaceSet come from GreenFangRace; the
 * harvest-festival path reaches GALE_SPIRIT_WOLF through this class's getDefaultEvolution. Methods
 * that depend on config are redeclared so they read the MysticalGreenFang section, since the
 * static CONFIG resolves by class. Where GreenFangRace checks a biome, the second requirement here
 * is skill mastery.
 */
package io.github.Talvovo.mysticism.race.direwolf.green;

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

public class MysticalGreenFangRace extends GreenFangRace {
    /**
     * Hides GreenFangRace.CONFIG, and GaleSpiritWolfRace in turn hides this field.
     */
    protected static final DirewolfConfig.MysticalGreenFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).MysticalGreenFang;

    public MysticalGreenFangRace() {
        // GreenFangRace's constructor has already added a modifier from GreenFang's stepHeight;
        // this call adds one from MysticalGreenFang's value.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, this.CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Also the harvest-festival result, because GreenFangRace.getHarvestFestivalEvolution
        // calls this method.
        return MysticismRaces.GALE_SPIRIT_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Holds only GALE_SPIRIT_WOLF, the same race the inherited awakening path returns.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.GALE_SPIRIT_WOLF.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.GREEN_FANG.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Re-parsed from this section's intrinsicSkills on every call.
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP and skill mastery weigh 50.0F each. The skill is looked up in the registry by the id
        // built from abilityRequirement, and the level needed comes from
        // abilityMasteryRequirement.
        return Map.of(
                new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 50.0F,
                new EvolutionRequirement.AbilityRequirement((ManasSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.abilityRequirement)), this.CONFIG.abilityMasteryRequirement), 50.0F
        );
    }
}
