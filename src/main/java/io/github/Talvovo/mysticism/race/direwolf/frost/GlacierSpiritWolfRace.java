/*
 * Defines the glacier spirit wolf race, the third frost stage. It is reached from
 * NIVALIS_FROST_WOLF, and its default evolution, its awakening evolution and its only listed next
 * evolution are all DIVINE_WOLF. It extends NivalisFrostWolfRace but hides that class's CONFIG
 * with its own section. Its modifier amount, intrinsic skills and requirements therefore come from
 * the GlacierSpiritWolf settings. Evolution needs an EP threshold and one skill mastery, weighted
 * equally.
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

public class GlacierSpiritWolfRace extends NivalisFrostWolfRace {
	protected static final SpecialDirewolfConfig.GlacierSpiritWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).GlacierSpiritWolf;

	public GlacierSpiritWolfRace(){
		// By the time this runs, the FrostWolfRace and NivalisFrostWolfRace constructors have each
		// added a modifier on the same attribute under DEFAULT_RACE_ID, using their own config
		// amounts. This call adds the GlacierSpiritWolf amount last.
		addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}
	@Override
	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		return MysticismRaces.DIVINE_WOLF.get();
	}

	@Override
	@Nullable
	public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		// Awakening and default lead to the same race here, so at this stage the choice of path
		// does not change the outcome.
		return MysticismRaces.DIVINE_WOLF.get();
	}

	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
		List<ManasRace> races = new ArrayList<>();
		races.add(MysticismRaces.DIVINE_WOLF.get());

		return races;
	}
	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
		List<ManasRace> evolutions = new ArrayList<>();
		// Only the immediate predecessor is listed, not FROST_WOLF or DIREWOLF further back.
		evolutions.add(MysticismRaces.NIVALIS_FROST_WOLF.get());

		return evolutions;
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
		return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
	}

	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
		EvolutionRequirement epRequirement = new EvolutionRequirement.EPRequirement(CONFIG.epRequirement);
		// Uses the unnumbered abilityRequirement and abilityMasteryRequirement fields, unlike the
		// earlier frost stages, which each have three numbered pairs.
		EvolutionRequirement abilityRequirement = new EvolutionRequirement.AbilityRequirement
				(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement);


		// The two weights of 50 sum to 100, so EP and the single mastery count equally.
		return Map.of(
				epRequirement, 50f,
				abilityRequirement, 50f
		);
	}
}
