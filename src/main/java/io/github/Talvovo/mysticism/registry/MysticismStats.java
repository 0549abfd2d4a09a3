/*
 * Keeps the mod's statistics in two deferred registers, one for stat types and one for custom stat
 * ids. Entries are queued by static initialisers, so calling init loads the class and queues them
 * before registration runs.
 */
package io.github.Talvovo.mysticism.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3448;
import net.minecraft.class_7924;

public class MysticismStats {

    private static <T> RegistrySupplier<class_3448<T>> registerStatType(String name, class_2378<T> registry) {
        class_2561 component = class_2561.method_43471("stat_type.mysticism." + name);
        return STATS.register(name, () -> new class_3448<T>(registry, component));
    }

    /**
     * Queues the id, such as mysticism:lightning_strikes, as its own registry value and returns it
     * so callers can hold the stat id directly.
     */
    private static class_2960 makeCustomStat(String name) {
        class_2960 id = class_2960.method_60655("mysticism", name);
        CUSTOM_STATS.register(name, () -> id);
        return id;
    }

    public static void init() {
        STATS.register();
        CUSTOM_STATS.register();
    }

    private static final DeferredRegister<class_3448<?>> STATS = DeferredRegister.create("mysticism", class_7924.field_41226);
    private static final DeferredRegister<class_2960> CUSTOM_STATS = DeferredRegister.create("mysticism", class_7924.field_41263);
    /**
     * Must stay below CUSTOM_STATS: static fields initialise in order, and makeCustomStat would
     * otherwise find that register still null.
     */
    public static final class_2960 LIGHTNING_STRIKES = MysticismStats.makeCustomStat("lightning_strikes");
}
