package io.github.manasmods.tensura.race.human;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.race.HumanConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;

/** Stand-in for Tensura's HumanRace: the plain human, the usual starting race. */
public class HumanRace extends DefaultRace {
    public HumanRace() {
        super(Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return ConfigRegistry.getConfig(HumanConfig.class).Human;
    }
}
