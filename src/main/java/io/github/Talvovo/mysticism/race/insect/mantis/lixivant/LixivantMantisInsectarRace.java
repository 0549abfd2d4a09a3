/*
 * Defines the lixivant mantis insectar, where the line forks into the savant and the corrosion
 * soul insect. The default evolution picks the savant, the next list offers both branches, and the
 * harvest festival evolution is null. The awakening evolution is not overridden here, so it comes
 * from LixivantMantisRace, which returns the corrosion soul insect. The EP threshold and intrinsic
 * skills come from the LixivantMantisInsectar section of MantisConfig.
 */
package io.github.Talvovo.mysticism.race.insect.mantis.lixivant;

import io.github.Talvovo.mysticism.config.race.insect.MantisConfig;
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

public class LixivantMantisInsectarRace extends LixivantMantisRace {

    /**
     * Initialized once with the class. Subclasses declare their own CONFIG, which hides this field
     * only inside their code.
     */
    protected static final MantisConfig.LixivantMantisInsectar CONFIG = ConfigRegistry.getConfig(MantisConfig.class).LixivantMantisInsectar;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.LIXIVANT_MANTIS_SAVANT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {return null;}

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // The savant is listed first, matching the default evolution. A fresh list is built on
        // each call.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LIXIVANT_MANTIS_SAVANT.get());
        list.add(MysticismRaces.CORROSION_SOUL_INSECT.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LIXIVANT_MANTIS.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // A single EP requirement with weight 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}
}
