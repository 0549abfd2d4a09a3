/*
 * Defines the middle black-branch stage between BLACK_FANG and MAGIC_SPIRIT_WOLF. It reuses
 * BlackFangRace as its base but overrides each evolution and requirement query with values from
 * the MysticalBlackFang config section. The harvest-festival and awakening hooks are not
 * overridden, so they come from BlackFangRace or DirewolfRace, and the harvest-festival one
 * returns null.
 */
package io.github.Talvovo.mysticism.race.direwolf.black;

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

public class MysticalBlackFangRace extends BlackFangRace {

	protected static final DirewolfConfig.MysticalBlackFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).MysticalBlackFang;

	/**
	 * The implicit super() runs BlackFangRace's constructor first. That constructor has already
	 * added a modifier under the same DEFAULT_RACE_ID, using the BlackFang stepHeight, before this
	 * call adds one from the MysticalBlackFang value.
	 */
	public MysticalBlackFangRace() {
		this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, (double) CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}


	/**
	 * Returns this class's CONFIG, which hides BlackFangRace's field of the same name.
	 */
	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return MysticismRaces.MAGIC_SPIRIT_WOLF.get();
	}


	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.MAGIC_SPIRIT_WOLF.get());
		return evolutions;
	}

	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.BLACK_FANG.get());
		return evolutions;
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
		return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
	}

	/**
	 * Equal 50/50 weights for the configured EP and for mastery of the configured skill, which is
	 * resolved by id through the skill registry on each call.
	 */
	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
		return Map.of(
				new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F,
				new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50.0F
		);
	}

}
