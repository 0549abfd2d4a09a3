package io.github.manasmods.tensura.registry.data;

import io.github.manasmods.tensura.data.chunk.BiomeMagiculeModifier;
import io.github.manasmods.tensura.data.chunk.LevelMagiculeModifier;
import io.github.manasmods.tensura.data.existence.EntityExistenceData;
import io.github.manasmods.tensura.data.existence.gear.GearExistenceData;
import io.github.manasmods.tensura.data.otherworlder.OtherworlderSpawnDistribution;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Stand-in for Tensura's TensuraCustomData: the keys of Tensura's data pack registries. */
public class TensuraCustomData {
    public static final class_5321<class_2378<EntityExistenceData>> ENTITY_EXISTENCE = key("entity_existence");
    public static final class_5321<class_2378<GearExistenceData>> GEAR_EXISTENCE = key("gear_existence");
    public static final class_5321<class_2378<BiomeMagiculeModifier>> BIOME_MAGICULE = key("biome_magicule");
    public static final class_5321<class_2378<LevelMagiculeModifier>> LEVEL_MAGICULE = key("level_magicule");
    public static final class_5321<class_2378<OtherworlderSpawnDistribution>> OTHERWORLDER_SPAWN_DISTRIBUTION = key("otherworlder_spawn_distribution");

    private static <T> class_5321<class_2378<T>> key(String path) {
        return class_5321.method_29180(class_2960.method_60655("tensura", path));
    }
}
