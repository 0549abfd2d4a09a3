/*
 * Declares keys for eight biomes in the "mysticism" namespace and, in bootstrap, binds each key to
 * the value built by a matching builder class. The fields hold only names turned into keys; the
 * biome values themselves come from builders that receive the same bootstrap context. Key names
 * and builder names need not match, as SPACE_BIOME is filled from SpatialBiome.
 */
package io.github.Talvovo.mysticism.registry.world;

import io.github.Talvovo.mysticism.world.biome.elemental_realm.DarknessBiome;
import io.github.Talvovo.mysticism.world.biome.elemental_realm.EarthBiome;
import io.github.Talvovo.mysticism.world.biome.elemental_realm.FireBiome;
import io.github.Talvovo.mysticism.world.biome.elemental_realm.LightBiome;
import io.github.Talvovo.mysticism.world.biome.elemental_realm.SpatialBiome;
import io.github.Talvovo.mysticism.world.biome.elemental_realm.WaterBiome;
import io.github.Talvovo.mysticism.world.biome.elemental_realm.WindBiome;
import io.github.Talvovo.mysticism.world.biome.kamui_dimension.KamuiBiome;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class MysticismBiomes {

    /**
     * Each key pairs registry field_41236 with a mysticism identifier, so "fire_biome" gives
     * mysticism:fire_biome; renaming a string changes the id other data must use.
     */
    public static final class_5321<class_1959> FIRE_BIOME = create("fire_biome");
    public static final class_5321<class_1959> WATER_BIOME = create("water_biome");
    public static final class_5321<class_1959> EARTH_BIOME = create("earth_biome");
    public static final class_5321<class_1959> WIND_BIOME = create("wind_biome");
    public static final class_5321<class_1959> SPACE_BIOME = create("space_biome");
    public static final class_5321<class_1959> LIGHT_BIOME = create("light_biome");
    public static final class_5321<class_1959> DARKNESS_BIOME = create("darkness_biome");
    public static final class_5321<class_1959> KAMUI_BIOME = create("kamui_biome");


    /**
     * Binds each of the eight keys exactly once; a key declared above but left out here would have
     * no value registered behind it.
     */
    public static void bootstrap(class_7891<class_1959> context) {
        context.method_46838(FIRE_BIOME, FireBiome.create(context));
        context.method_46838(WATER_BIOME, WaterBiome.create(context));
        context.method_46838(EARTH_BIOME, EarthBiome.create(context));
        context.method_46838(WIND_BIOME, WindBiome.create(context));
        context.method_46838(SPACE_BIOME, SpatialBiome.create(context));
        context.method_46838(LIGHT_BIOME, LightBiome.create(context));
        context.method_46838(DARKNESS_BIOME, DarknessBiome.create(context));
        context.method_46838(KAMUI_BIOME, KamuiBiome.create(context));
    }

    /**
     * Public so other classes can build keys in the same registry and namespace without repeating
     * the identifier logic.
     */
    public static class_5321<class_1959> create(String name) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("mysticism", name));
    }
}
