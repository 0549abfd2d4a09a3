/*
 * Queues this mod's feature classes from the world.features package in one Architectury
 * DeferredRegister under the "mysticism" namespace. Each field is a supplier that constructs its
 * feature only when the register fires. MysticismConfiguredFeatures reads these fields with
 * .get(), so init must run before that bootstrap does. Field names do not always match class
 * names: EARTH_BLOB builds ErodedRockMoundFeature and WIND_BLOB builds StoneMountainFeature.
 */
package io.github.Talvovo.mysticism.registry.world;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.world.features.ErodedRockMoundFeature;
import io.github.Talvovo.mysticism.world.features.FireBlockBlobFeature;
import io.github.Talvovo.mysticism.world.features.FloatingDebrisSpatialFeature;
import io.github.Talvovo.mysticism.world.features.KamuiCubeFeature;
import io.github.Talvovo.mysticism.world.features.LavaLakeFeature;
import io.github.Talvovo.mysticism.world.features.StoneMountainFeature;
import io.github.Talvovo.mysticism.world.features.WaterBlobBlockFeature;
import io.github.Talvovo.mysticism.world.features.WaterCoarseDirtLakeFeature;
import io.github.Talvovo.mysticism.world.features.WaterPodzolLakeFeature;

import net.minecraft.class_3031;
import net.minecraft.class_3085;
import net.minecraft.class_7924;

public class MysticismFeatures {

    /**
     * Must stay declared above the fields, because static initialisers run in textual order and
     * the register calls below need it non-null.
     */
    private static final DeferredRegister<class_3031<?>> FEATURES = DeferredRegister.create("mysticism", class_7924.field_41267);

    public static final RegistrySupplier<FireBlockBlobFeature> FIRE_BLOB = FEATURES.register("fire_blob", FireBlockBlobFeature::new);
    public static final RegistrySupplier<WaterBlobBlockFeature> WATER_BLOB = FEATURES.register("water_blob", WaterBlobBlockFeature::new);
    public static final RegistrySupplier<ErodedRockMoundFeature> EARTH_BLOB = FEATURES.register("earth_blob", ErodedRockMoundFeature::new);
    public static final RegistrySupplier<StoneMountainFeature> WIND_BLOB = FEATURES.register("wind_blob", StoneMountainFeature::new);
    public static final RegistrySupplier<FloatingDebrisSpatialFeature> SPATIAL_BLOB = FEATURES.register("spatial_blob", FloatingDebrisSpatialFeature::new);
    /**
     * The three lake features take class_3085.class_6788.field_35706 as a constructor argument, so
     * they are queued with lambdas instead of the constructor references used by the others.
     */
    public static final RegistrySupplier<LavaLakeFeature> LAVA_LAKE = FEATURES.register("lava_lake", () -> new LavaLakeFeature(class_3085.class_6788.field_35706));
    public static final RegistrySupplier<WaterPodzolLakeFeature> PODZOL_LAKE = FEATURES.register("podzol_lake", () -> new WaterPodzolLakeFeature(class_3085.class_6788.field_35706));
    public static final RegistrySupplier<WaterCoarseDirtLakeFeature> COARSE_LAKE = FEATURES.register("coarse_lake", () -> new WaterCoarseDirtLakeFeature(class_3085.class_6788.field_35706));
    public static final RegistrySupplier<KamuiCubeFeature> KAMUI_CUBE = FEATURES.register("kamui_cube", KamuiCubeFeature::new);

    /**
     * Submits all nine queued features at once; the RegistrySupplier fields only resolve to
     * instances after this has run.
     */
    public static void init() {


        FEATURES.register();
    }
}
