/*
 * Defines the magic spirit wolf stage of the black branch, reached from MYSTICAL_BLACK_FANG and
 * leading only to DIVINE_WOLF, whether by default or by awakening. It extends DirewolfRace
 * directly rather than the black fang classes, so it inherits none of their evolution choices. Its
 * step height, skills and requirement thresholds all come from the MagicSpiritWolf section of the
 * direwolf config.
 */
package io.github.Talvovo.mysticism.race.direwolf.black;

import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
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

public class MagicSpiritWolfRace extends DirewolfRace {

	protected static final DirewolfConfig.MagicSpiritWolf CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).MagicSpiritWolf;

	public MagicSpiritWolfRace() {
		this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, (double) CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}


	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	/**
	 * Default and awakening evolution both return DIVINE_WOLF, so the route taken makes no
	 * difference at this stage.
	 */
	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return MysticismRaces.DIVINE_WOLF.get();
	}

	@Override
	@Nullable
	public ManasRace getAwakeningEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return MysticismRaces.DIVINE_WOLF.get();
		}

	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
		// A fresh list is built on each call, so a caller that adds to or removes from it cannot
		// change what later calls return.
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.DIVINE_WOLF.get());
		return evolutions;
	}

	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.MYSTICAL_BLACK_FANG.get());
		return evolutions;
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
		return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
	}

	/**
	 * Splits the weight 50/50 between reaching the configured EP and reaching the configured
	 * mastery in one skill. On every call, the skill's id string is converted through
	 * class_2960.method_60654 and looked up in the skill registry.
	 */
	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
		return Map.of(
				new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F,
				new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50.0F
		);
	}

}
