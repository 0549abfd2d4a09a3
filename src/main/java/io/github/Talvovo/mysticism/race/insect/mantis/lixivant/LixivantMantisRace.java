/*
 * Defines the first lixivant mantis stage, which follows MANTIS and extends MantisRace. Its
 * default and harvest festival evolutions both go to the insectar. Its awakening evolution skips
 * ahead to the corrosion soul insect, yet its next list names only the insectar. The EP threshold
 * and intrinsic skills come from the LixivantMantis section of MantisConfig, held in a static
 * field read by each override here.
 */
package io.github.Talvovo.mysticism.race.insect.mantis.lixivant;

import io.github.Talvovo.mysticism.config.race.insect.MantisConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.mantis.MantisRace;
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

public class LixivantMantisRace extends MantisRace {

    /**
     * Resolved once when the class initializes. The insectar and later stages declare their own
     * CONFIG, which hides this one only in their own code.
     */
    protected static final MantisConfig.LixivantMantis CONFIG = ConfigRegistry.getConfig(MantisConfig.class).LixivantMantis;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.LIXIVANT_MANTIS_INSECTAR.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // Awakening goes straight to the corrosion soul insect without passing through
        // LixivantMantisInsectarRace, unlike the default and harvest festival paths.
        return MysticismRaces.CORROSION_SOUL_INSECT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // LixivantMantisInsectarRace and every race below it override this to null, so only this
        // first stage has a harvest festival evolution.
        return MysticismRaces.LIXIVANT_MANTIS_INSECTAR.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LIXIVANT_MANTIS_INSECTAR.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        // MANTIS is the only predecessor, which links this line back to the base mantis race.
        list.add(MysticismRaces.MANTIS.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // EP is the sole requirement, weighted 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}
}
