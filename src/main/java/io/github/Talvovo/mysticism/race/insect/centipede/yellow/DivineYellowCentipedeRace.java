/*
 * Defines the final stage of the yellow centipede line. It names no further evolution and reports
 * two predecessors, the savant and the paralysis soul insect. Its EP threshold and intrinsic
 * skills come from the DivineYellowCentipede section of CentipedeConfig, held in a static field.
 * It extends YellowCentipedeSavantRace, so any method not overridden here is inherited through
 * that chain, for example the null harvest festival evolution from YellowCentipedeInsectarRace.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.yellow;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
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

import org.jetbrains.annotations.Nullable;

public class DivineYellowCentipedeRace extends YellowCentipedeSavantRace {

    /**
     * Resolved once when the class initializes. Static fields are not overridden, so this field
     * hides the parents' CONFIG only inside this class's own code.
     */
    protected static final CentipedeConfig.DivineYellowCentipede CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).DivineYellowCentipede;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // A null default evolution, a null awakening evolution and the empty next list below
        // together make this race a terminal stage.
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // Has two entries because both middle-tier branches evolve into this race. A fresh mutable
        // list is built on each call.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.YELLOW_CENTIPEDE_SAVANT.get());
        list.add(MysticismRaces.PARALYSIS_SOUL_INSECT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // The single EP requirement carries the whole weight of 100. Map.of returns an
        // unmodifiable map.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}
}
