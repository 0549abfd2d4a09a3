/*
 * Defines the yellow centipede insectar, the stage after YELLOW_CENTIPEDE where the line forks
 * into the savant and the paralysis soul insect. The default evolution picks the savant, the next
 * list offers both branches, and the harvest festival evolution is null. The awakening evolution
 * is not overridden here, so it comes from YellowCentipedeRace. The EP threshold and intrinsic
 * skills come from the YellowCentipedeInsectar section of CentipedeConfig.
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

public class YellowCentipedeInsectarRace extends YellowCentipedeRace {

    /**
     * Read once during class initialization. The savant and paralysis subclasses declare their own
     * CONFIG, which hides this one only in their own code.
     */
    protected static final CentipedeConfig.YellowCentipedeInsectar CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).YellowCentipedeInsectar;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.YELLOW_CENTIPEDE_SAVANT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {return null;}

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // The savant comes first, matching the default evolution. Both branches are listed so
        // either can be offered, and a new list is made on each call.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.YELLOW_CENTIPEDE_SAVANT.get());
        list.add(MysticismRaces.PARALYSIS_SOUL_INSECT.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.YELLOW_CENTIPEDE.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // The EP requirement alone carries the full weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}
}
