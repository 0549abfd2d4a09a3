/*
 * Defines the first blue-branch stage above the direwolf and serves as the base for
 * MysticalBlueFangRace and OceanSpiritWolfRace. By default it evolves to MYSTICAL_BLUE_FANG, while
 * awakening jumps straight to OCEAN_SPIRIT_WOLF. Evolving needs both enough EP and a
 * BiomeRequirementAnyTags check over four class_6908 values. Setting the race on an entity also
 * switches that entity's element to water, and the two subclasses inherit this because neither
 * overrides onRaceSet.
 */
package io.github.Talvovo.mysticism.race.direwolf.blue;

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

public class BlueFangRace extends DirewolfRace {

	protected static final DirewolfConfig.BlueFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).BlueFang;

	public BlueFangRace() {
		this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, (double) CONFIG.stepHeight, class_1322.class_1323.field_6328);
	}


	public RaceConfig.Default getDefaultConfig() {
		return CONFIG;
	}

	@Override
	@Nullable
	public ManasRace getDefaultEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return MysticismRaces.MYSTICAL_BLUE_FANG.get();
	}

	/**
	 * Awakening skips MYSTICAL_BLUE_FANG and goes directly to OCEAN_SPIRIT_WOLF.
	 * MysticalBlueFangRace inherits this, and there it matches its default evolution.
	 */
	@Override
	@Nullable
	public ManasRace getAwakeningEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		return MysticismRaces.OCEAN_SPIRIT_WOLF.get();
	}

	@Override
	@Nullable
	public ManasRace getHarvestFestivalEvolution(ManasRaceInstance raceInstance, class_1309 livingEntity) {
		// Neither subclass overrides this, so each stage leads to its own default evolution.
		return this.getDefaultEvolution(raceInstance, livingEntity);
	}

	@Override
	public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
		List<ManasRace> evolutions = new ArrayList<>();
		evolutions.add(MysticismRaces.MYSTICAL_BLUE_FANG.get());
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
	 * EP and the biome check each carry a weight of 50. The four class_6908 values go as one list
	 * into a single requirement rather than as separate entries.
	 */
	@Override
	public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
		return Map.of(
				new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F,
				new MysticismEvolutionRequirement.BiomeRequirementAnyTags(List.of(class_6908.field_36509, class_6908.field_36510, class_6908.field_36511, class_6908.field_36532)), 50.0F
		);
	}

	/**
	 * Runs when this race, or an inheriting blue stage, is set on an entity, and forces its
	 * element to WATER whatever it was before.
	 */
	@Override
	public void onRaceSet(ManasRaceInstance previous, class_1309 entity) {
		IElement element = MysticismStorages.getElementFrom(entity);

		// Entities without element storage are left unchanged; markDirty flags the storage after
		// the edit.
		if (element != null) {
			element.setElement(Element.WATER);
			element.markDirty();
		}
	}

}
