package io.github.manasmods.tensura.registry.race;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.tensura.race.demon.ArchDaemonRace;
import io.github.manasmods.tensura.race.demon.GreaterDaemonRace;
import io.github.manasmods.tensura.race.human.HumanRace;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's TensuraRaces: Tensura's races, in RaceRegistry.RACES under "tensura:" and the lower-cased field name. */
public class TensuraRaces {
    public static final RegistrySupplier<ManasRace> HUMAN = register("human", HumanRace::new);
    public static final RegistrySupplier<ManasRace> GREATER_DAEMON = register("greater_daemon", GreaterDaemonRace::new);
    public static final RegistrySupplier<ManasRace> ARCH_DAEMON = register("arch_daemon", ArchDaemonRace::new);

    private static <E extends ManasRace> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return RaceRegistry.RACES.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the races. */
    public static void init() {
    }
}
