/*
 * Defines the last blue-branch stage before DIVINE_WOLF, reached from MYSTICAL_BLUE_FANG. It sits
 * at the bottom of the BlueFangRace hierarchy, so its own CONFIG hides both ancestors' fields.
 * Every config-driven method here is overridden to read the OceanSpiritWolf section. onRaceSet is
 * inherited from BlueFangRace, so this stage also sets the entity's element to water.
 */
package io.github.Talvovo.mysticism.race.direwolf.blue;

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

public class OceanSpiritWolfRace extends MysticalBlueFangRace {

	protected static final DirewolfConfig.OceanSpiritWolf CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).OceanSpiritWolf;

	/**
	 * By the time this runs, the BlueFangRace and MysticalBlueFangRace constructors have each
	 * added a modifier under DEFAULT_RACE_ID from their own stepHeight values.
	 */
	public OceanSpiritWolfRace() {
		this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, (double) CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}


	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return MysticismRaces.DIVINE_WOLF.get();
	}

	/**
	 * Overrides the OCEAN_SPIRIT_WOLF awakening target inherited from BlueFangRace, which would
	 * otherwise point this race at itself.
	 */
	@Override
	@Nullable
	public ManasRace getAwakeningEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return MysticismRaces.DIVINE_WOLF.get();
	}

	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.DIVINE_WOLF.get());
		return evolutions;
	}

	@Override
	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.MYSTICAL_BLUE_FANG.get());
		return evolutions;
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
		return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
	}

	/**
	 * Half the weight goes to the configured EP and half to mastery of the configured skill, which
	 * is looked up by id in the skill registry on each call.
	 */
	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
		return Map.of(
				new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F,
				new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50.0F
		);
	}

}
