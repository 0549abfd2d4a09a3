/*
 * Defines the first red stage of the direwolf line, which evolves from DIREWOLF into
 * MYSTICAL_RED_FANG, with settings from the RedFang section of DirewolfConfig. The constructor
 * adds a modifier from config, and the evolution getters name the neighbouring races.
 * getEvolutionRequirements weighs an EP threshold against a biome check. When the race is set,
 * onRaceSet switches the entity's stored element to flame. Subclasses inherit the awakening,
 * harvest festival and race-set behaviour unless they override it.
 */
package io.github.Talvovo.mysticism.race.direwolf.red;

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

public class RedFangRace extends DirewolfRace {


    /**
     * The field is static per class, so a subclass that declares its own CONFIG hides this one and
     * does not replace it. Methods written here always read this section.
     */
    protected static final DirewolfConfig.RedFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).RedFang;

    public RedFangRace() {
        addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {

        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        return MysticismRaces.MYSTICAL_RED_FANG.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {

        // Skips MYSTICAL_RED_FANG and goes straight to VOLCANIC_SPIRIT_WOLF.
        return MysticismRaces.VOLCANIC_SPIRIT_WOLF.get();
    }


    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {

        // The call dispatches virtually, so an override of getDefaultEvolution changes this result
        // as well. Here it gives MYSTICAL_RED_FANG, in MysticalRedFangRace VOLCANIC_SPIRIT_WOLF,
        // and in VolcanicSpiritWolfRace DIVINE_WOLF.
        return this.getDefaultEvolution(instance, entity);
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance self, class_1309 entity) {
        // Builds a new mutable single-entry list on every call.
        List<ManasRace> nextEvolutions = new ArrayList<>();
        nextEvolutions.add(MysticismRaces.MYSTICAL_RED_FANG.get());
        return nextEvolutions;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance self, class_1309 entity) {
        List<ManasRace> previousRaces = new ArrayList<>();
        previousRaces.add(MysticismRaces.DIREWOLF.get());
        return previousRaces;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance oldInstance, class_1309 oldEntity) {

        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance from, class_1309 oldEntity) {

        // Map.of returns an immutable map. The EP threshold and the biome requirement, built from
        // three class_6908 tags, each carry weight 50.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f
                , new MysticismEvolutionRequirement.BiomeRequirementAnyTags(List.of(class_6908.field_36513, class_6908.field_37392, class_6908.field_36529)), 50f);
    }



    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        // The entity may have no element storage. In that case the method leaves it unchanged.
        IElement element = MysticismStorages.getElementFrom(living);
        if (element!= null) {
            element.setElement(Element.FLAME);
            // The storage is marked dirty only after the element is set, so the flag covers the
            // new value.
            element.markDirty();
        }
    }

}
