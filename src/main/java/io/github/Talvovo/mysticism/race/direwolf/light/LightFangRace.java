/*
 * Defines Light Fang, the first stage of the light branch off DIREWOLF, and the base class that
 * MysticalLightFangRace and AntumbraSpiritWolfRace extend. Its default and harvest-festival paths
 * lead to MYSTICAL_LIGHT_FANG, while awakening skips straight to ANTUMBRA_SPIRIT_WOLF. Entering
 * this race needs enough EP and enough light. onRaceSet gives the entity the LIGHT element, and
 * both subclasses inherit that because neither overrides it.
 */
package io.github.Talvovo.mysticism.race.direwolf.light;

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

public class LightFangRace extends DirewolfRace {
    /**
     * Subclasses declare their own static CONFIG, which hides this one, so code written in this
     * class, including the constructor below, reads the LightFang section.
     */
    protected static final SpecialDirewolfConfig.LightFang CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).LightFang;

    public LightFangRace() {
        super();
        // Runs after DirewolfRace's constructor and uses this class's own stepHeight.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.MYSTICAL_LIGHT_FANG.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.ANTUMBRA_SPIRIT_WOLF.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Calls through this, so dispatch picks the subclass override. On a MysticalLightFangRace
        // this yields ANTUMBRA_SPIRIT_WOLF, and on an AntumbraSpiritWolfRace it yields
        // DIVINE_WOLF.
        return this.getDefaultEvolution(instance, entity);
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        // Builds a fresh mutable list on every call holding only the default successor. The
        // awakening target, ANTUMBRA_SPIRIT_WOLF, is not in it.
        races.add(MysticismRaces.MYSTICAL_LIGHT_FANG.get());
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
        // Two requirements at 50F each: the EP threshold and a light-level check that compares
        // against the configured lightLevelRequirement using GREATER_OR_EQUAL.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new MysticismEvolutionRequirement.LightRequirement(MysticismEvolutionRequirement.LightRequirement.Comparator.GREATER_OR_EQUAL, CONFIG.lightLevelRequirement), 50F);
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        // The element storage may be absent; on null the method sets nothing.
        IElement element = MysticismStorages.getElementFrom(living);
        if (element != null) {
            element.setElement(Element.LIGHT);
            // Called after setElement, so the dirty flag covers the value just written.
            element.markDirty();
        }
    }
}
