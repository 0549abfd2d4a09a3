/*
 * Defines the brown fang race, which is reached from DIREWOLF and evolves to MYSTICAL_BROWN_FANG
 * by default or to MOUNTAIN_SPIRIT_WOLF on awakening. Every tunable value comes from one static
 * config section: the attribute modifier amount, the intrinsic skills and the EP threshold. The
 * evolution check gives equal weight to an EP requirement and to a combined biome and height
 * requirement. When the race is set on an entity, that entity's element storage is switched to
 * EARTH.
 */
package io.github.Talvovo.mysticism.race.direwolf.brown;

import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.direwolf.DirewolfRace;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_5134;
import net.minecraft.class_6908;

import org.jetbrains.annotations.Nullable;

public class BrownFangRace extends DirewolfRace {
	/**
	 * Static and resolved when the class loads. Every method below that needs a tunable reads this
	 * one section.
	 */
	protected static final DirewolfConfig.BrownFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).BrownFang;

	public BrownFangRace(){
		// Runs after DirewolfRace's constructor. The modifier is keyed by DEFAULT_RACE_ID, and its
		// amount is CONFIG.stepHeight as read when the race object is built.
		addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}
	@Override
	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		// Always returns this race, whatever instance or entity is passed in. It matches the
		// single entry in getNextEvolutions.
		return MysticismRaces.MYSTICAL_BROWN_FANG.get();
	}

	@Override
	@Nullable
	public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		return MysticismRaces.MOUNTAIN_SPIRIT_WOLF.get();
	}

	@Override
	@Nullable
	public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
		// Resolved through dynamic dispatch, so a subclass that overrides getDefaultEvolution
		// changes this result too. Here it yields MYSTICAL_BROWN_FANG.
		return this.getDefaultEvolution(instance, livingEntity);
	}

	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
		// A new mutable list is built on every call, so a caller that changes it does not affect
		// what later calls return.
		List<ManasRace> races = new ArrayList<>();
		races.add(MysticismRaces.MYSTICAL_BROWN_FANG.get());

		return races;
	}
	public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.DIREWOLF.get());

		return evolutions;
	}

	@Override
	public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
		return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
	}

	@Override
  	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
		// The requirement objects are rebuilt on each call, so CONFIG.epRequirement is read at
		// call time rather than at construction.
		EvolutionRequirement epRequirements = new EvolutionRequirement.EPRequirement(CONFIG.epRequirement);
		// The biome tag check and the LOWER height check with bound 64 are wrapped in one
		// composite, so together they are a single map entry with one weight.
		EvolutionRequirement biomeRequirements = new MysticismEvolutionRequirement.CompositeRequirement(
						List.of(new MysticismEvolutionRequirement.BiomeRequirementAnyTags(List.of(class_6908.field_36514)),
								new MysticismEvolutionRequirement.HeightRequirement(
										MysticismEvolutionRequirement.HeightRequirement.Mode.LOWER, 64
								)));
		// The two weights of 50 sum to 100, so EP and the location check count equally.
		return Map.of(
				epRequirements, 50f,
				biomeRequirements, 50f
		);
	}

	@Override
	public void onRaceSet(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		IElement element = MysticismStorages.getElementFrom(livingEntity);
		// Storage may be absent for this entity. In that case nothing is written.
		if (element != null) {
			element.setElement(Element.EARTH);
			// Called after setElement, so the storage is flagged as changed with the EARTH value
			// already in place.
			element.markDirty();
		}
	}
}
