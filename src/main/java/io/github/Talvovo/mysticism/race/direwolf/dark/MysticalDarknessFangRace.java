/*
 * Defines the dark-line wolf race between Darkness Fang and Penumbra Spirit Wolf, reading its
 * values from the MysticalDarknessFang section of SpecialDirewolfConfig. The constructor adds one
 * attribute modifier and the getters name fixed neighbouring races. getEvolutionRequirements
 * replaces the parent's light check with an EP threshold plus a skill-mastery check. Awakening,
 * harvest-festival and onRaceSet behaviour come from DarknessFangRace, so both evolution triggers
 * lead to Penumbra Spirit Wolf, and setting this race also sets the element to DARKNESS.
 */
package io.github.Talvovo.mysticism.race.direwolf.dark;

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

public class MysticalDarknessFangRace extends DarknessFangRace {
    protected final static SpecialDirewolfConfig.MysticalDarknessFang CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).MysticalDarknessFang;

    public MysticalDarknessFangRace() {
        // Runs after the DarknessFangRace constructor has added its modifier on the same attribute
        // under DEFAULT_RACE_ID. This one carries this race's stepHeight.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 living) {
        // Also reached through the inherited getHarvestFestivalEvolution, which calls this method.
        return MysticismRaces.PENUMBRA_SPIRIT_WOLF.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PENUMBRA_SPIRIT_WOLF.get());
        return list;
    }
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DARKNESS_FANG.get());
        return list;
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        // Drops the parent's light requirement. Each of the two entries is weighted 50f, and the
        // skill is looked up by the identifier made from CONFIG.abilityRequirement.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),50f,new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)),CONFIG.abilityMasteryRequirement),50f);
    }


}
