/*
 * Defines the yellow centipede savant. It is reached from the insectar and leads only to the
 * divine yellow centipede, which is its default evolution, its awakening evolution and its single
 * next entry. Its EP and boss requirement values and its intrinsic skills come from the
 * YellowCentipedeSavant section of CentipedeConfig. It inherits the insectar's null harvest
 * festival evolution, and DivineYellowCentipedeRace in turn extends this class.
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

public class YellowCentipedeSavantRace extends YellowCentipedeInsectarRace {

    /**
     * Initialized once with the class. Inside this class it hides the insectar's CONFIG, but
     * insectar methods that are not overridden keep reading their own field.
     */
    protected static final CentipedeConfig.YellowCentipedeSavant CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).YellowCentipedeSavant;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_YELLOW_CENTIPEDE.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_YELLOW_CENTIPEDE.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_YELLOW_CENTIPEDE.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        // The insectar is the only predecessor, the same as for the paralysis branch.
        list.add(MysticismRaces.YELLOW_CENTIPEDE_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // EP and the configured boss requirement each weigh 50, for a total of 100. Map.of throws
        // if either key is null or the two keys are equal.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f, (new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement)), 50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}
}
