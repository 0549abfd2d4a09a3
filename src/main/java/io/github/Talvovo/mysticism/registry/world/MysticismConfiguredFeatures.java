/*
 * Declares keys for eleven configured entries and binds each in bootstrap to a feature together
 * with its configuration. Five blob entries and KAMUI_CUBE use this mod's features from
 * MysticismFeatures with a new class_3111, the three lake entries pair a feature with two block
 * providers, and CHORUS and ICE_ORE reuse class_3031 constants. Every .get() here resolves a
 * registry supplier, so MysticismFeatures and MysticismBlocks must already be registered when
 * bootstrap runs.
 */
package io.github.Talvovo.mysticism.registry.world;

import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3085;
import net.minecraft.class_3111;
import net.minecraft.class_3124;
import net.minecraft.class_3481;
import net.minecraft.class_3798;
import net.minecraft.class_4651;
import net.minecraft.class_5321;
import net.minecraft.class_6803;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class MysticismConfiguredFeatures {

    /**
     * These keys live in registry field_41239, separate from the feature registry in
     * MysticismFeatures, so matching names such as "fire_blob" do not collide.
     */
    public static final class_5321<class_2975<?, ?>> FIRE_BLOB = create("fire_blob");
    public static final class_5321<class_2975<?, ?>> WATER_BLOB = create("water_blob");
    public static final class_5321<class_2975<?, ?>> EARTH_BLOB = create("earth_blob");
    public static final class_5321<class_2975<?, ?>> WIND_BLOB = create("wind_blob");
    public static final class_5321<class_2975<?, ?>> SPATIAL_BLOB = create("spatial_blob");
    public static final class_5321<class_2975<?, ?>> CHORUS = create("chorus");
    public static final class_5321<class_2975<?, ?>> LAVA_LAKE = create("lava_lake");
    public static final class_5321<class_2975<?, ?>> PODZOL_LAKE = create("podzol_lake");
    public static final class_5321<class_2975<?, ?>> COARSE_LAKE = create("coarse_lake");
    public static final class_5321<class_2975<?, ?>> ICE_ORE = create("ice_ore");
    public static final class_5321<class_2975<?, ?>> KAMUI_CUBE = create("kamui_cube");





    public static void bootstrap(class_7891<class_2975<?,?>> context) {
        class_6803.method_39708(context, FIRE_BLOB, MysticismFeatures.FIRE_BLOB.get(), new class_3111());
        class_6803.method_39708(context, WATER_BLOB, MysticismFeatures.WATER_BLOB.get(), new class_3111());
        class_6803.method_39708(context, EARTH_BLOB, MysticismFeatures.EARTH_BLOB.get(), new class_3111());
        class_6803.method_39708(context, WIND_BLOB, MysticismFeatures.WIND_BLOB.get(), new class_3111());
        class_6803.method_39708(context, SPATIAL_BLOB, MysticismFeatures.SPATIAL_BLOB.get(), new class_3111());
        // CHORUS and ICE_ORE take class_3031 constants instead of MysticismFeatures suppliers, so
        // they do not depend on this mod's feature registration.
        class_6803.method_39708(context, CHORUS, class_3031.field_13552, new class_3111());
        // All three lakes use the same config class with two providers, each made by
        // class_4651.method_38433 from a default block state; PODZOL_LAKE and COARSE_LAKE share
        // the first state, field_10382, and differ only in the second.
        class_6803.method_39708(context, LAVA_LAKE, MysticismFeatures.LAVA_LAKE.get(), new class_3085.class_6788(class_4651.method_38433(class_2246.field_10164.method_9564()),class_4651.method_38433(class_2246.field_10092.method_9564())));
        class_6803.method_39708(context, PODZOL_LAKE, MysticismFeatures.PODZOL_LAKE.get(), new class_3085.class_6788(class_4651.method_38433(class_2246.field_10382.method_9564()),class_4651.method_38433(class_2246.field_10520.method_9564())));
        class_6803.method_39708(context, COARSE_LAKE, MysticismFeatures.COARSE_LAKE.get(), new class_3085.class_6788(class_4651.method_38433(class_2246.field_10382.method_9564()),class_4651.method_38433(class_2246.field_10253.method_9564())));
        class_6803.method_39708(context, KAMUI_CUBE, MysticismFeatures.KAMUI_CUBE.get(), new class_3111());
        // The config holds a single target entry pairing a class_3798 test on tag field_15467 with
        // the default state of MysticismBlocks.ICE_ORE, plus the number 3.
        class_6803.method_39708(context, ICE_ORE, class_3031.field_13517, new class_3124(List.of(class_3124.method_33994(new class_3798(class_3481.field_15467), MysticismBlocks.ICE_ORE.get().method_9564())), 3));
    }

    /**
     * Same key pattern as the biome keys, but targeting registry field_41239.
     */
    public static class_5321<class_2975<?, ?>> create(String name) {
        return class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("mysticism", name));
    }
}
