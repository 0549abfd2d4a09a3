/*
 * Defines the middle guitar-line stage between GuitarWolfRace and StringSpiritWolfRace, built from
 * the AmpedGuitarWolf section of SpecialDirewolfConfig. Its default evolution and only listed next
 * stage are STRING_SPIRIT_WOLF, and its previous stage is GUITAR_WOLF. getAwakeningEvolution and
 * getHarvestFestivalEvolution are inherited from GuitarWolfRace, and here both give
 * STRING_SPIRIT_WOLF. The harvest-festival one gets there by calling the overridden
 * getDefaultEvolution. Each method that reads CONFIG is redeclared, because the static field
 * resolves to the section of the class that declares it.
 */
package io.github.Talvovo.mysticism.race.direwolf.guitar;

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

public class AmpedGuitarWolfRace extends GuitarWolfRace {
    /**
     * Hides GuitarWolfRace.CONFIG; StringSpiritWolfRace hides this one in turn.
     */
    protected static final SpecialDirewolfConfig.AmpedGuitarWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).AmpedGuitarWolf;

    public AmpedGuitarWolfRace() {
        // Runs after GuitarWolfRace's constructor has added a modifier from GuitarWolf's
        // stepHeight; this one uses AmpedGuitarWolf's value.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, this.CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Matches the inherited awakening result, so the default, awakening and harvest-festival
        // paths all lead to STRING_SPIRIT_WOLF.
        return MysticismRaces.STRING_SPIRIT_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A fresh list per call, holding only STRING_SPIRIT_WOLF.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.STRING_SPIRIT_WOLF.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.GUITAR_WOLF.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Re-parsed from AmpedGuitarWolf's intrinsicSkills on every call.
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP and skill mastery, 50.0F each. The skill id comes from abilityRequirement through
        // class_2960.method_60654, and the mastery level comes from abilityMasteryRequirement.
        return Map.of(
                new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 50.0F,
                new EvolutionRequirement.AbilityRequirement((ManasSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.abilityRequirement)), this.CONFIG.abilityMasteryRequirement), 50.0F
        );
    }
}
