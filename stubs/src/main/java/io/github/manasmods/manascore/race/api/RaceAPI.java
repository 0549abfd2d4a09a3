package io.github.manasmods.manascore.race.api;

import dev.architectury.registry.registries.Registrar;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_5321;

/** Stand-in for ManasCore's RaceAPI. */
public class RaceAPI {
    public static Registrar<ManasRace> getRaceRegistry() {
        return RaceRegistry.RACES;
    }

    public static class_5321<class_2378<ManasRace>> getRaceRegistryKey() {
        return RaceRegistry.KEY;
    }

    /** The entity's race storage (a storage of every living entity). */
    public static Races getRaceFrom(class_1309 entity) {
        return StorageManager.getStorage(entity, RaceStorage.getKey());
    }
}
