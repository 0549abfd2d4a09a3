/*
 * Defines the nivalis frost wolf race, the middle frost stage between FROST_WOLF and
 * GLACIER_SPIRIT_WOLF. It subclasses FrostWolfRace and is in turn the base class of
 * GlacierSpiritWolfRace. Its own static CONFIG hides FrostWolfRace's, and every method here that
 * needs tunables reads this NivalisFrostWolf section. It keeps the parent's awakening and harvest
 * festival methods, so both lead to GLACIER_SPIRIT_WOLF, the same race as its default evolution.
 * Evolution requires EP and three skill masteries, each weighted 25.
 */
package io.github.Talvovo.mysticism.race.direwolf.frost;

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

public class NivalisFrostWolfRace extends FrostWolfRace {
	/**
	 * Static fields are not overridden, so FrostWolfRace's methods would still read
	 * FrostWolfRace.CONFIG. Each method here that uses CONFIG is redeclared so that it picks up
	 * this section instead.
	 */
	protected static final SpecialDirewolfConfig.NivalisFrostWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).NivalisFrostWolf;

	public NivalisFrostWolfRace(){
		// FrostWolfRace's constructor has already added a modifier from its own stepHeight on this
		// attribute under this id. This call adds the NivalisFrostWolf amount after it.
		addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}
	@Override
	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		// Always returns this race, matching the single entry in getNextEvolutions.
		// GlacierSpiritWolfRace overrides this method again to point one stage further on.
		return MysticismRaces.GLACIER_SPIRIT_WOLF.get();
	}

	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
		List<ManasRace> races = new ArrayList<>();
		races.add(MysticismRaces.GLACIER_SPIRIT_WOLF.get());

		return races;
	}
	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
		List<ManasRace> evolutions = new ArrayList<>();
		// Lists FROST_WOLF rather than DIREWOLF, so the full chain runs DIREWOLF, FROST_WOLF,
		// NIVALIS_FROST_WOLF, GLACIER_SPIRIT_WOLF and then DIVINE_WOLF.
		evolutions.add(MysticismRaces.FROST_WOLF.get());

		return evolutions;
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
		return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
	}

	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
		EvolutionRequirement epRequirement = new EvolutionRequirement.EPRequirement(CONFIG.epRequirement);
		// Builds the same three numbered ability and mastery pairs as FrostWolfRace, but reads
		// them from this class's section. Unlike the parent, it adds no cold biome check.
		EvolutionRequirement abilityRequirement = new EvolutionRequirement.AbilityRequirement
				(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement1)), CONFIG.abilityMasteryRequirement1);
		EvolutionRequirement abilityRequirement2 = new EvolutionRequirement.AbilityRequirement
				(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement2)), CONFIG.abilityMasteryRequirement2);
		EvolutionRequirement abilityRequirement3 = new EvolutionRequirement.AbilityRequirement
				(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement3)), CONFIG.abilityMasteryRequirement3);

		// Four equal weights of 25 sum to 100, the same total as the parent's five weights of 20.
		return Map.of(
				epRequirement, 25f,
				abilityRequirement, 25f,
				abilityRequirement2, 25f,
				abilityRequirement3, 25f
		);
	}
}
