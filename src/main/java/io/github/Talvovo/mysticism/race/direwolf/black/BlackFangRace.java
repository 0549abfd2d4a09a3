/*
 * Defines the first black-branch stage above the direwolf, built from the BlackFang section of the
 * direwolf config. DIREWOLF is its only predecessor, and MYSTICAL_BLACK_FANG is both its default
 * and its only next evolution. The constructor registers an attribute modifier from the configured
 * stepHeight. The skill and requirement methods read the static config each time they run.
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
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class BlackFangRace extends DirewolfRace {

	/**
	 * Read once when the class loads. Subclasses declare their own CONFIG with the same name,
	 * which hides this one, so each class's methods see only their own section.
	 */
	protected static final DirewolfConfig.BlackFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).BlackFang;

	public BlackFangRace() {
		this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, (double) CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}


	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return MysticismRaces.MYSTICAL_BLACK_FANG.get();
	}


	/**
	 * Returning null means this stage offers no harvest-festival evolution; MysticalBlackFangRace
	 * inherits this and also returns null.
	 */
	@Override
	@Nullable
	public ManasRace getHarvestFestivalEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return null;
	}

	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.MYSTICAL_BLACK_FANG.get());
		return evolutions;
	}

	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.DIREWOLF.get());
		return evolutions;
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
		return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
	}

	/**
	 * A single EP requirement carries the full weight of 100.
	 */
	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
		return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
	}

}
