package io.github.Talvovo.mysticism.registry.world;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5450;
import net.minecraft.class_5843;
import net.minecraft.class_6792;
import net.minecraft.class_6793;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6799;
import net.minecraft.class_6817;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

/**
 * One placed feature per configured feature in MysticismConfiguredFeatures, under the same names.
 * The biomes and the Fabric world generation look these keys up in the placed-feature registry.
 */
public class MysticismPlacedFeatures {

    public static final class_5321<class_6796> FIRE_BLOB = create("fire_blob");
    public static final class_5321<class_6796> WATER_BLOB = create("water_blob");
    public static final class_5321<class_6796> EARTH_BLOB = create("earth_blob");
    public static final class_5321<class_6796> WIND_BLOB = create("wind_blob");
    public static final class_5321<class_6796> SPATIAL_BLOB = create("spatial_blob");
    public static final class_5321<class_6796> CHORUS = create("chorus");
    public static final class_5321<class_6796> LAVA_LAKE = create("lava_lake");
    public static final class_5321<class_6796> PODZOL_LAKE = create("podzol_lake");
    public static final class_5321<class_6796> COARSE_LAKE = create("coarse_lake");
    public static final class_5321<class_6796> ICE_ORE = create("ice_ore");
    public static final class_5321<class_6796> KAMUI_CUBE = create("kamui_cube");

    /**
     * Configured features must be bootstrapped first, because each entry here looks its
     * configured feature up by key.
     */
    public static void bootstrap(class_7891<class_6796> context) {
        class_7871<class_2975<?, ?>> configured = context.method_46799(class_7924.field_41239);

        // Blobs and lakes sit on the surface: the features walk down from the height map to the
        // ground they accept. The larger the feature, the rarer it is.
        class_6817.method_39737(context, FIRE_BLOB, configured.method_46747(MysticismConfiguredFeatures.FIRE_BLOB), surface(2));
        class_6817.method_39737(context, WATER_BLOB, configured.method_46747(MysticismConfiguredFeatures.WATER_BLOB), surface(2));
        class_6817.method_39737(context, EARTH_BLOB, configured.method_46747(MysticismConfiguredFeatures.EARTH_BLOB), surface(4));
        class_6817.method_39737(context, WIND_BLOB, configured.method_46747(MysticismConfiguredFeatures.WIND_BLOB), surface(8));
        class_6817.method_39737(context, CHORUS, configured.method_46747(MysticismConfiguredFeatures.CHORUS), surface(1));
        class_6817.method_39737(context, LAVA_LAKE, configured.method_46747(MysticismConfiguredFeatures.LAVA_LAKE), surface(8));
        class_6817.method_39737(context, PODZOL_LAKE, configured.method_46747(MysticismConfiguredFeatures.PODZOL_LAKE), surface(8));
        class_6817.method_39737(context, COARSE_LAKE, configured.method_46747(MysticismConfiguredFeatures.COARSE_LAKE), surface(8));
        // The debris feature picks its own height between 84 and 128, and the cube fills its own
        // chunk from y -64, so neither needs ground below: a height map would skip empty chunks.
        class_6817.method_39737(context, SPATIAL_BLOB, configured.method_46747(MysticismConfiguredFeatures.SPATIAL_BLOB), List.of(class_6799.method_39659(2), class_5450.method_39639(), class_6792.method_39614()));
        class_6817.method_39737(context, KAMUI_CUBE, configured.method_46747(MysticismConfiguredFeatures.KAMUI_CUBE), List.of(class_6792.method_39614()));
        // An ore: 8 veins per chunk, spread evenly from the bottom of the world up to y 64.
        class_6817.method_39737(context, ICE_ORE, configured.method_46747(MysticismConfiguredFeatures.ICE_ORE), List.of(class_6793.method_39623(8), class_5450.method_39639(), class_6795.method_39634(class_5843.method_33840(), class_5843.method_33841(64)), class_6792.method_39614()));
    }

    /**
     * On average once in every `rarity` chunks, at a random column, on top of the height map.
     */
    private static List<class_6797> surface(int rarity) {
        return List.of(class_6799.method_39659(rarity), class_5450.method_39639(), class_6817.field_36078, class_6792.method_39614());
    }

    /**
     * The namespace matches the configured-feature keys, so both registries use the same ids.
     */
    public static class_5321<class_6796> create(String name) {
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("mysticism", name));
    }
}
