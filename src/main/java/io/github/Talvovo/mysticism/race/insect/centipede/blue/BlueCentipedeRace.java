/*
 * Defines the first blue centipede stage, which sits between the base centipede and the insectar
 * and ties the whole blue line to the water element. Its evolution methods return fixed
 * MysticismRaces entries, and onRaceSet writes to the element storage kept for the user. The
 * insectar, savant, water soul and divine races all extend this class, and none of them overrides
 * onRaceSet, so each of them also sets water when it is applied.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.blue;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.centipede.CentipedeRace;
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

import org.jetbrains.annotations.Nullable;

public class BlueCentipedeRace extends CentipedeRace {
    protected static final CentipedeConfig.BlueCentipede CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).BlueCentipede;
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    /**
     * The default and harvest festival routes both go to the insectar. Awakening skips ahead to
     * the water soul insect, which the insectar also lists as a next step.
     */
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.BLUE_CENTIPEDE_INSECTAR.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.WATER_SOUL_INSECT.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.BLUE_CENTIPEDE_INSECTAR.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BLUE_CENTIPEDE_INSECTAR.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.CENTIPEDE.get());
        return list;
    }

    /**
     * A single EP requirement carries a weight of 100. Its threshold comes from the BlueCentipede
     * section, because this class's CONFIG hides the parent's field.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance race, class_1309 user) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 user) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    // Blue centipedes take on the water element when the race is set
    @Override
    public void onRaceSet(ManasRaceInstance race, class_1309 user) {
        // The storage lookup can come back null, so the element is only written when storage
        // exists and the call does nothing otherwise. markDirty runs after setElement, so the flag
        // is raised once the new value is in place.
        IElement storage = MysticismStorages.getElementFrom(user);
        if (storage != null) {
            storage.setElement(Element.WATER);
            storage.markDirty();
        }
    }
}
