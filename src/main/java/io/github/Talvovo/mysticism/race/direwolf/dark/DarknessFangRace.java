/*
 * Defines the first dark-line wolf race after Direwolf, using values from the DarknessFang section
 * of SpecialDirewolfConfig. Unlike the brown races, its evolution requirement pairs EP with a
 * light-level ceiling instead of a skill. onRaceSet switches the entity's stored element to
 * DARKNESS. The default and harvest-festival evolutions go to Mystical Darkness Fang, while
 * awakening skips ahead to Penumbra Spirit Wolf. MysticalDarknessFangRace and
 * PenumbraSpiritWolfRace extend this class and override neither onRaceSet nor
 * getHarvestFestivalEvolution, so they inherit both.
 */
package io.github.Talvovo.mysticism.race.direwolf.dark;

import io.github.Talvovo.mysticism.config.race.direwolf.SpecialDirewolfConfig;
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

import org.jetbrains.annotations.Nullable;

public class DarknessFangRace extends DirewolfRace {
    /**
     * Fetched once at class initialization. Each subclass declares its own static CONFIG, which
     * hides this one.
     */
    protected final static SpecialDirewolfConfig.DarknessFang CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).DarknessFang;

    public DarknessFangRace() {
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 living) {
        return MysticismRaces.MYSTICAL_DARKNESS_FANG.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 living) {
        // Awakening skips Mystical Darkness Fang. MysticalDarknessFangRace inherits this method,
        // and for that race the result equals its own default.
        return MysticismRaces.PENUMBRA_SPIRIT_WOLF.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 living) {
        // The call dispatches through this, so each subclass gets its own default. For
        // PenumbraSpiritWolfRace it yields DIVINE_WOLF, not MYSTICAL_DARKNESS_FANG.
        return this.getDefaultEvolution(instance, living);
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.MYSTICAL_DARKNESS_FANG.get());
        return list;
    }
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIREWOLF.get());
        return list;
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        // Each requirement is weighted 50f. The light entry compares with LESS_OR_EQUAL against
        // CONFIG.lightLevelRequirement, so with a value of 7 a level of 7 passes and 8 fails.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),50f,new MysticismEvolutionRequirement.LightRequirement(MysticismEvolutionRequirement.LightRequirement.Comparator.LESS_OR_EQUAL, CONFIG.lightLevelRequirement),50f);
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        // Null when the entity has no element storage; the race is then set with no element
        // change.
        IElement element = MysticismStorages.getElementFrom(living);
        if (element != null) {
            element.setElement(Element.DARKNESS);
            // Flags the storage as modified after the new element is written.
            element.markDirty();
        }
    }



}
