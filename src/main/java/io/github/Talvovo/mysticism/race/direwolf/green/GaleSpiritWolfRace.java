/*
 * Defines the green-line stage that follows MysticalGreenFangRace. Every evolution query returns
 * DIVINE_WOLF, and the only listed previous stage is MYSTICAL_GREEN_FANG. Skills, requirement
 * values and the constructor's attribute modifier all come from the GaleSpiritWolf section of
 * DirewolfConfig. CONFIG is a static field that hides the parent's, so each method that reads it
 * is redeclared here; an inherited copy would read the parent's section instead. onRaceSet and
 * getHarvestFestivalEvolution are inherited from GreenFangRace.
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

public class GaleSpiritWolfRace extends MysticalGreenFangRace {
    /**
     * Looked up once, when the class initializes. Inside this class, this.CONFIG resolves to this
     * field by compile-time type, not by the runtime object.
     */
    protected static final DirewolfConfig.GaleSpiritWolf CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).GaleSpiritWolf;

    public GaleSpiritWolfRace() {
        // Runs after the superclass constructors have added their own modifiers from their own
        // CONFIG sections. This one uses GaleSpiritWolf's stepHeight under the same
        // DEFAULT_RACE_ID.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, this.CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // The framework gets the GaleSpiritWolf section from here, not the parent's, so that
        // section must be a RaceConfig.Default.
        return this.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // The inherited getHarvestFestivalEvolution calls this method, so the harvest-festival
        // path also ends at DIVINE_WOLF.
        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A fresh list on every call, so a caller that edits it does not change later results.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.DIVINE_WOLF.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.MYSTICAL_GREEN_FANG.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Re-parsed from this section's intrinsicSkills on every call; nothing is cached.
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Two entries of 50.0F each, 100 in total. One is an EP threshold; the other is mastery of
        // the skill whose id class_2960.method_60654 builds from abilityRequirement. Map.of
        // returns an unmodifiable map with no fixed iteration order.
        return Map.of(
                new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 50.0F,
                new EvolutionRequirement.AbilityRequirement((ManasSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.abilityRequirement)), this.CONFIG.abilityMasteryRequirement), 50.0F
        );
    }
}
