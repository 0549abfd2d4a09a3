/*
 * Defines the frost wolf race, which is reached from DIREWOLF and evolves to NIVALIS_FROST_WOLF by
 * default or to GLACIER_SPIRIT_WOLF on awakening. It is also the base class for both of those
 * later stages. Its attribute modifier amount, intrinsic skills, EP threshold and three
 * skill-and-mastery pairs come from one static config section. NivalisFrostWolfRace and
 * GlacierSpiritWolfRace each declare their own CONFIG field, which hides this one, and they
 * redeclare every method that reads it. Evolution is gated by EP, three skill masteries and a cold
 * biome tag, all weighted equally.
 */
package io.github.Talvovo.mysticism.race.direwolf.frost;

import io.github.Talvovo.mysticism.config.race.direwolf.SpecialDirewolfConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.direwolf.DirewolfRace;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.data.TensuraBiomeTags;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class FrostWolfRace extends DirewolfRace {
	protected static final SpecialDirewolfConfig.FrostWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).FrostWolf;

	public FrostWolfRace(){
		// Subclass constructors run this first. A NivalisFrostWolfRace therefore gets this
		// modifier, using FrostWolf's stepHeight, before it adds its own on the same attribute
		// under DEFAULT_RACE_ID.
		this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}
	@Override
	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		// Always returns this race and ignores both arguments. It matches the single entry of
		// getNextEvolutions.
		return MysticismRaces.NIVALIS_FROST_WOLF.get();
	}

	@Override
	@Nullable
	public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		// NivalisFrostWolfRace does not override this method. From that stage, awakening therefore
		// also leads to GLACIER_SPIRIT_WOLF, the same race as its default evolution.
		return MysticismRaces.GLACIER_SPIRIT_WOLF.get();
	}

	@Override
	@Nullable
	public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		// NivalisFrostWolfRace and GlacierSpiritWolfRace inherit this unchanged, since neither
		// overrides it, so each stage leads to its own default evolution.
		return this.getDefaultEvolution(instance, livingEntity);
	}

	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
		List<ManasRace> races = new ArrayList<>();
		races.add(MysticismRaces.NIVALIS_FROST_WOLF.get());

		return races;
	}
	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
		List<ManasRace> evolutions = new ArrayList<>();
		// The frost line branches from the base DIREWOLF race, the same predecessor that
		// BrownFangRace lists.
		evolutions.add(MysticismRaces.DIREWOLF.get());

		return evolutions;
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
		return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
	}

	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
		EvolutionRequirement epRequirement = new EvolutionRequirement.EPRequirement(CONFIG.epRequirement);
		// Each configured ability id string is passed through class_2960.method_60654 and then
		// looked up in the skill registry. This happens on every call, so the skill and mastery
		// values are read at call time, not when the race is built.
		EvolutionRequirement abilityRequirement = new EvolutionRequirement.AbilityRequirement
				(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement1)), CONFIG.abilityMasteryRequirement1);
		EvolutionRequirement abilityRequirement2 = new EvolutionRequirement.AbilityRequirement
				(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement2)), CONFIG.abilityMasteryRequirement2);
		EvolutionRequirement abilityRequirement3 = new EvolutionRequirement.AbilityRequirement
				(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement3)), CONFIG.abilityMasteryRequirement3);
		// The tag list holds only TensuraBiomeTags.IS_COLD.
		EvolutionRequirement biomeRequirement = new MysticismEvolutionRequirement.BiomeRequirementAnyTags(List.of(TensuraBiomeTags.IS_COLD));

		// Five weights of 20 sum to 100, so EP, each of the three masteries and the cold biome
		// check each carry a fifth of the total.
		return Map.of(
				epRequirement, 20f,
				abilityRequirement, 20f,
				abilityRequirement2, 20f,
				abilityRequirement3, 20f,
				biomeRequirement, 20f
		);
	}
}
