/*
 * Defines the last guitar-line stage before DIVINE_WOLF; it extends AmpedGuitarWolfRace and reads
 * the StringSpiritWolf section of SpecialDirewolfConfig. Its default evolution, awakening and only
 * listed next stage all return DIVINE_WOLF, the same target GaleSpiritWolfRace uses, so the green
 * and guitar lines meet there. The getHarvestFestivalEvolution inherited from GuitarWolfRace calls
 * getDefaultEvolution, so it also gives DIVINE_WOLF. The listed previous stage is
 * AMPED_GUITAR_WOLF.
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

public class StringSpiritWolfRace extends AmpedGuitarWolfRace {
    /**
     * Hides AmpedGuitarWolfRace.CONFIG, so every method here that reads CONFIG has to be
     * redeclared.
     */
    protected static final SpecialDirewolfConfig.StringSpiritWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).StringSpiritWolf;

    public StringSpiritWolfRace() {
        // Adds a modifier from StringSpiritWolf's stepHeight after the GuitarWolfRace and
        // AmpedGuitarWolfRace constructors have added theirs from their own sections.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, this.CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Overridden so that an awakening no longer returns GuitarWolfRace's STRING_SPIRIT_WOLF,
        // which would repeat this stage.
        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A new list on every call, holding only DIVINE_WOLF.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.DIVINE_WOLF.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.AMPED_GUITAR_WOLF.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Re-parsed from StringSpiritWolf's intrinsicSkills on every call.
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // An EP threshold and skill mastery weigh 50.0F each. Both values and the skill id come
        // from the StringSpiritWolf section.
        return Map.of(
                new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 50.0F,
                new EvolutionRequirement.AbilityRequirement((ManasSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.abilityRequirement)), this.CONFIG.abilityMasteryRequirement), 50.0F
        );
    }
}
