/*
 * Defines the last dark-line wolf race, after Mystical Darkness Fang, whose only successor is
 * Divine Wolf, the race that Mountain Spirit Wolf also leads to. Values come from the
 * PenumbraSpiritWolf section of SpecialDirewolfConfig, and the static CONFIG hides the fields
 * declared by both dark ancestors. Default and awakening evolutions are set to DIVINE_WOLF. The
 * harvest-festival path inherited from DarknessFangRace calls getDefaultEvolution, so it ends
 * there too. onRaceSet is inherited as well, so this race still sets the entity's element to
 * DARKNESS.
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

public class PenumbraSpiritWolfRace extends MysticalDarknessFangRace {
    protected final static SpecialDirewolfConfig.PenumbraSpiritWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).PenumbraSpiritWolf;

    public PenumbraSpiritWolfRace() {
        // Follows the modifiers that both dark ancestor constructors add for the same attribute
        // under DEFAULT_RACE_ID.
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
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 living) {
        // Replaces the awakening target inherited through MysticalDarknessFangRace, which is
        // PENUMBRA_SPIRIT_WOLF, this race itself.
        return MysticismRaces.DIVINE_WOLF.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_WOLF.get());
        return list;
    }
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 living) {
        // One fixed predecessor; getNextEvolutions likewise lists only DIVINE_WOLF.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.MYSTICAL_DARKNESS_FANG.get());
        return list;
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        // Two requirements weighted 50f each: CONFIG.epRequirement EP, and
        // CONFIG.abilityMasteryRequirement mastery of the registry skill named by
        // CONFIG.abilityRequirement.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),50f,new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)),CONFIG.abilityMasteryRequirement),50f);
    }


}
