/*
 * Defines the brown-line wolf race between Brown Fang and Mountain Spirit Wolf, with its values
 * taken from the MysticalBrownFang section of DirewolfConfig. The constructor adds one attribute
 * modifier from that section, and the evolution getters return fixed neighbouring races from
 * MysticismRaces. getEvolutionRequirements pairs an EP threshold with a skill-mastery check. The
 * static CONFIG hides the superclass field, and getDefaultConfig returns it, so callers of that
 * method see this race's section.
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

public class MysticalBrownFangRace extends BrownFangRace {
    protected final static DirewolfConfig.MysticalBrownFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).MysticalBrownFang;

    public MysticalBrownFangRace() {
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 living) {
        // getAwakeningEvolution is not overridden in this class, so that path is inherited rather
        // than fixed to this value.
        return MysticismRaces.MOUNTAIN_SPIRIT_WOLF.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 living) {
        // A new mutable list is built on each call, so a caller that edits it changes no shared
        // state.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.MOUNTAIN_SPIRIT_WOLF.get());
        return list;
    }
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BROWN_FANG.get());
        return list;
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        // Each of the two requirements is weighted 50f. The second looks up, in the skill
        // registry, the identifier made from the CONFIG.abilityRequirement string and asks for
        // CONFIG.abilityMasteryRequirement mastery of that skill.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),50f,new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)),CONFIG.abilityMasteryRequirement),50f);
    }


}
