package io.github.manasmods.tensura.race.demon;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;

/** Stand-in for Tensura's ArchDaemonRace: the daemon a Greater Daemon becomes; it has no further evolution here. */
public class ArchDaemonRace extends DefaultRace {
    public ArchDaemonRace() {
        super(Difficulty.HARD);
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return ConfigRegistry.getConfig(DaemonConfig.class).ArchDaemon;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.CHAOS;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(TensuraRaces.GREATER_DAEMON.get());
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return new ArrayList<>();
    }
}
