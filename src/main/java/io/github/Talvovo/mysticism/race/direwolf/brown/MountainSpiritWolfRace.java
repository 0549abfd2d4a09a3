/*
 * Defines a brown-line wolf race that comes after Mystical Brown Fang and leads only to Divine
 * Wolf, with its numbers read from the MountainSpiritWolf section of DirewolfConfig. The
 * constructor adds one attribute modifier and the evolution getters return fixed races from
 * MysticismRaces. getEvolutionRequirements pairs an EP threshold with a skill-mastery check. The
 * static CONFIG hides the field inherited from MysticalBrownFangRace, so every method here, and
 * getDefaultConfig, uses this race's section.
 */
package io.github.Talvovo.mysticism.race.direwolf.brown;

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

public class MountainSpiritWolfRace extends MysticalBrownFangRace {
    /**
     * Fetched once when the class is initialized, but its fields are read on every call, so later
     * edits to that object show up in later results.
     */
    protected final static DirewolfConfig.MountainSpiritWolf CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).MountainSpiritWolf;

    public MountainSpiritWolfRace() {
        // Java runs the MysticalBrownFangRace constructor first, which adds a modifier on the same
        // attribute under DEFAULT_RACE_ID using that class's stepHeight; this call then adds one
        // with this race's stepHeight.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 living) {
        return MysticismRaces.DIVINE_WOLF.get();
    }
    /**
     * Matches getDefaultEvolution, so either evolution trigger leads to DIVINE_WOLF.
     */
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 living) {
        return MysticismRaces.DIVINE_WOLF.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_WOLF.get());
        return list;
    }
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.MYSTICAL_BROWN_FANG.get());
        return list;
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        // Two entries weighted 50f each, totalling 100: CONFIG.epRequirement EP, and
        // CONFIG.abilityMasteryRequirement mastery of the skill whose identifier is built from the
        // CONFIG.abilityRequirement string.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),50f,new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)),CONFIG.abilityMasteryRequirement),50f);
    }


}
