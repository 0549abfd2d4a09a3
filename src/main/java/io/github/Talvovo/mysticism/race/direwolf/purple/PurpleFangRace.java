/*
 * Defines Purple Fang, the first purple-branch stage off DIREWOLF and the base class for
 * MysticalPurpleFangRace and PlanetSpiritWolfRace. Default and harvest-festival evolutions lead to
 * MYSTICAL_PURPLE_FANG, while awakening jumps to PLANET_SPIRIT_WOLF. Qualifying needs EP plus a
 * biome condition built from two fixed tags. onRaceSet gives the entity the SPACE element, and
 * subclasses keep that behaviour because neither overrides it.
 */
package io.github.Talvovo.mysticism.race.direwolf.purple;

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

public class PurpleFangRace extends DirewolfRace {
    /**
     * Read from DirewolfConfig when the class is initialized; subclasses hide it with their own
     * CONFIG fields.
     */
    protected static final DirewolfConfig.PurpleFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).PurpleFang;

    public PurpleFangRace() {
        super();
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.MYSTICAL_PURPLE_FANG.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.PLANET_SPIRIT_WOLF.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Calls through this, so the result follows the subclass: MYSTICAL_PURPLE_FANG here and
        // PLANET_SPIRIT_WOLF on a MysticalPurpleFangRace. PlanetSpiritWolfRace overrides this
        // method itself.
        return this.getDefaultEvolution(instance, entity);
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        // Builds a new mutable list per call holding only the default successor.
        // PLANET_SPIRIT_WOLF, the awakening target, is left out.
        races.add(MysticismRaces.MYSTICAL_PURPLE_FANG.get());
        return races;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.DIREWOLF.get());
        return races;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Unlike the EP threshold, the biome condition is not configurable. The two class_6908
        // tags are fixed here and wrapped in an immutable List.of.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new MysticismEvolutionRequirement.BiomeRequirementAnyTags(List.of(class_6908.field_37394, class_6908.field_36512)), 50F);
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        // On a null element storage, nothing is set.
        IElement element = MysticismStorages.getElementFrom(living);
        if (element != null) {
            element.setElement(Element.SPACE);
            // Marked after the write, so the change to SPACE is flagged on the storage.
            element.markDirty();
        }
    }
}
