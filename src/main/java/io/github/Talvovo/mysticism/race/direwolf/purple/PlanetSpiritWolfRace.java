/*
 * Defines Planet Spirit Wolf, the last purple-branch stage, reached from MYSTICAL_PURPLE_FANG and
 * leading only to DIVINE_WOLF. Unlike its light-branch counterpart, it overrides the
 * harvest-festival getter directly along with the default and awakening getters, so all three
 * return DIVINE_WOLF without going through dispatch. It still inherits onRaceSet from
 * PurpleFangRace, so it sets the SPACE element when applied.
 */
package io.github.Talvovo.mysticism.race.direwolf.purple;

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

public class PlanetSpiritWolfRace extends MysticalPurpleFangRace {
    /**
     * The third CONFIG in the chain; for code in this class it hides both
     * MysticalPurpleFangRace.CONFIG and PurpleFangRace.CONFIG.
     */
    protected static final DirewolfConfig.PlanetSpiritWolf CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).PlanetSpiritWolf;
    public PlanetSpiritWolfRace() {
        super();
        // By the time this runs, the PurpleFangRace and MysticalPurpleFangRace constructors have
        // each added a modifier from their own stepHeight.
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

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Returns DIVINE_WOLF directly. The inherited version would have called
        // this.getDefaultEvolution and reached the same race.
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
        races.add(MysticismRaces.MYSTICAL_PURPLE_FANG.get());
        return races;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Requires an EP threshold and a configured skill mastery at 50F each. The skill is looked
        // up by its configured id string on each call.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50F);
    }
}
