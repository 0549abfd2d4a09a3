package io.github.manasmods.manascore.race.impl.data;

import io.github.manasmods.manascore.ManasCore;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7889;

/** Stand-in for ManasCore's RaceTagProvider: data generation of race tags, entries added by race. */
public abstract class RaceTagProvider extends class_7889<ManasRace> {
    public RaceTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider) {
        super(output, RaceAPI.getRaceRegistryKey(), lookupProvider, race -> RaceAPI.getRaceRegistry().getKey(race).orElseThrow(), ManasCore.MOD_ID, null);
    }
}
