/*
 * Defines the first guitar-line step above DirewolfRace and the base class for AmpedGuitarWolfRace
 * and StringSpiritWolfRace, with values from the GuitarWolf section of SpecialDirewolfConfig. A
 * default or harvest-festival evolution leads to AMPED_GUITAR_WOLF, an awakening leads straight to
 * STRING_SPIRIT_WOLF, and the previous stage is DIREWOLF. Both requirements, an EP threshold and
 * skill mastery, are read from config. Unlike GreenFangRace, nothing here changes the entity's
 * element when the race is set.
 */
package io.github.Talvovo.mysticism.race.direwolf.guitar;

import io.github.Talvovo.mysticism.config.race.direwolf.SpecialDirewolfConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.direwolf.DirewolfRace;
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

public class GuitarWolfRace extends DirewolfRace {
    /**
     * Shared by every instance. Subclasses declare their own CONFIG, which hides this one only in
     * their own code.
     */
    protected static final SpecialDirewolfConfig.GuitarWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).GuitarWolf;

    public GuitarWolfRace() {
        // Also runs when a subclass is constructed, still reading GuitarWolf's stepHeight, before
        // the subclass constructor adds its own modifier.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, this.CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.AMPED_GUITAR_WOLF.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // An awakening skips AMPED_GUITAR_WOLF. AmpedGuitarWolfRace inherits this method
        // unchanged, and StringSpiritWolfRace overrides it.
        return MysticismRaces.STRING_SPIRIT_WOLF.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Dispatched on the runtime type. A GuitarWolfRace gives AMPED_GUITAR_WOLF, an
        // AmpedGuitarWolfRace gives STRING_SPIRIT_WOLF, and a StringSpiritWolfRace gives
        // DIVINE_WOLF.
        return this.getDefaultEvolution(instance, entity);
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Lists only the default next stage; the awakening target STRING_SPIRIT_WOLF is not
        // included.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.AMPED_GUITAR_WOLF.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.DIREWOLF.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Re-parsed from GuitarWolf's intrinsicSkills on every call.
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Two requirements of 50.0F each, 100 in total. Unlike GreenFangRace's biome check, the
        // second is mastery of the registry skill named by abilityRequirement, to the level in
        // abilityMasteryRequirement.
        return Map.of(
                new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 50.0F,
                new EvolutionRequirement.AbilityRequirement((ManasSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.abilityRequirement)), this.CONFIG.abilityMasteryRequirement), 50.0F
        );
    }
}
