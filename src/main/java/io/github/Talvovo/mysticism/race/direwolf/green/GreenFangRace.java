/*
 * Defines the first green-line step above DirewolfRace and the base class that
 * MysticalGreenFangRace and GaleSpiritWolfRace extend. A default or harvest-festival evolution
 * leads to MYSTICAL_GREEN_FANG, an awakening leads straight to GALE_SPIRIT_WOLF, and the previous
 * stage is DIREWOLF. Skills, the EP threshold and the constructor's attribute modifier come from
 * the GreenFang section of DirewolfConfig; the second requirement is a biome check. When the race
 * is set, onRaceSet gives the entity the WIND element, and both subclasses inherit that step.
 */
package io.github.Talvovo.mysticism.race.direwolf.green;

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

public class GreenFangRace extends DirewolfRace {
    protected static final DirewolfConfig.GreenFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).GreenFang;

    public GreenFangRace() {
        // When a subclass is constructed, this still reads GreenFang's stepHeight, because the
        // static this.CONFIG resolves by this class's type. It runs before the subclass
        // constructor adds its own modifier.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, this.CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.MYSTICAL_GREEN_FANG.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // An awakening skips MYSTICAL_GREEN_FANG. MysticalGreenFangRace inherits this method, so
        // an awakening from there also gives GALE_SPIRIT_WOLF.
        return MysticismRaces.GALE_SPIRIT_WOLF.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // The call is dispatched on the runtime type. A GreenFangRace gives MYSTICAL_GREEN_FANG, a
        // MysticalGreenFangRace gives GALE_SPIRIT_WOLF, and a GaleSpiritWolfRace gives
        // DIVINE_WOLF.
        return this.getDefaultEvolution(instance, entity);
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Lists only the default next stage; the awakening target GALE_SPIRIT_WOLF is not
        // included.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.MYSTICAL_GREEN_FANG.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.DIREWOLF.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP and biome each weigh 50.0F. The biome check passes on either of the two class_6908
        // tags, and those tags are fixed here rather than read from config.
        return Map.of(
                new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 50.0F,
                new MysticismEvolutionRequirement.BiomeRequirementAnyTags(List.of(class_6908.field_36517, class_6908.field_36516)), 50.0F
        );
    }

    /**
     * Both green subclasses inherit this unchanged, so becoming either of them also sets WIND.
     */
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        IElement element = MysticismStorages.getElementFrom(living);
        // An entity without element storage gets null here; it is then left untouched and no
        // exception is thrown.
        if (element != null) {
            element.setElement(Element.WIND);
            element.markDirty();
        }

    }
}
