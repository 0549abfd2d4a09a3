/*
 * Defines Mystical Light Fang, the middle light-branch stage between LIGHT_FANG and
 * ANTUMBRA_SPIRIT_WOLF, as a LightFangRace with its own config section. Of the evolution getters,
 * only the default one is overridden, to ANTUMBRA_SPIRIT_WOLF. The awakening getter inherited from
 * LightFangRace also returns ANTUMBRA_SPIRIT_WOLF, and the inherited harvest-festival getter
 * reaches it through this.getDefaultEvolution. onRaceSet is inherited as well, so becoming this
 * race sets the LIGHT element.
 */
package io.github.Talvovo.mysticism.race.direwolf.light;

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

public class MysticalLightFangRace extends LightFangRace {
    /**
     * Hides LightFangRace.CONFIG, so every method written in this class reads the
     * MysticalLightFang section instead.
     */
    protected static final SpecialDirewolfConfig.MysticalLightFang CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).MysticalLightFang;

    public MysticalLightFangRace() {
        super();
        // Runs after LightFangRace's constructor has added its own modifier from the LightFang
        // stepHeight.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.ANTUMBRA_SPIRIT_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.ANTUMBRA_SPIRIT_WOLF.get());
        return races;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.LIGHT_FANG.get());
        return races;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Requires an EP threshold and a configured skill mastery, 50F each. The skill id string
        // is parsed and looked up in the registry every time requirements are requested.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50F);
    }
}
