/*
 * Defines the third purple centipede stage, reached from the insectar. Its default and awakening
 * evolutions, and its only next evolution, are all the divine purple centipede. Unlike the earlier
 * stages it has two requirements, EP and a boss requirement, both read from its own config
 * section. It extends the insectar, so the harvest festival path stays null and onRaceSet still
 * sets the element to space.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.purple;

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

public class PurpleCentipedeSavantRace extends PurpleCentipedeInsectarRace {
    /**
     * Hides the insectar's CONFIG. DivinePurpleCentipedeRace extends this class and hides it again
     * with its own section.
     */
    protected static final CentipedeConfig.PurpleCentipedeSavant CONFIG =
            ConfigRegistry.getConfig(CentipedeConfig.class).PurpleCentipedeSavant;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_PURPLE_CENTIPEDE.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_PURPLE_CENTIPEDE.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_PURPLE_CENTIPEDE.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PURPLE_CENTIPEDE_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The weight is split evenly, 50 for EP and 50 for the boss requirement. Together they
        // make 100, the same total the single-requirement stages give their one entry.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F
                , new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
