/*
 * Defines the Antumbra Spirit Wolf race, the last light-branch stage before Divine Wolf. It
 * extends MysticalLightFangRace and uses its own SpecialDirewolfConfig section for stats, skills
 * and thresholds. Every evolution getter here returns DIVINE_WOLF, and MYSTICAL_LIGHT_FANG is the
 * only predecessor listed. Members not overridden come from the parent chain: onRaceSet from
 * LightFangRace still sets the LIGHT element, and the inherited harvest-festival getter calls
 * this.getDefaultEvolution, which resolves here to DIVINE_WOLF.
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

public class AntumbraSpiritWolfRace extends MysticalLightFangRace {
    /**
     * Hides the parents' CONFIG fields of the same name, so inside this class CONFIG always means
     * the AntumbraSpiritWolf section, read once when the class is initialized.
     */
    protected static final SpecialDirewolfConfig.AntumbraSpiritWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).AntumbraSpiritWolf;

    public AntumbraSpiritWolfRace() {
        super();
        // By now super() has run the parent constructors, each adding a modifier from its own
        // CONFIG.stepHeight. This call adds one more from this stage's stepHeight under the same
        // DEFAULT_RACE_ID.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.DIVINE_WOLF.get());
        return races;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.MYSTICAL_LIGHT_FANG.get());
        return races;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Two requirements at 50F each, adding up to 100: an EP threshold and mastery of a skill.
        // The skill id is stored in config as a string and is resolved through the skill registry
        // on every call.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50F);
    }
}
