/*
 * Defines keys and bootstrap data for two custom dimensions, the elemental realm and the kamui
 * dimension. Each dimension uses one id to key a level, a level stem and a dimension type, so
 * those three entries stay matched by name. bootstrapDimensionType registers the two dimension
 * types. bootstrapLevelStem registers stems that refer to those types only through their keys,
 * together with biome and noise settings fetched from the same bootstrap context. The elemental
 * realm chooses among seven biomes by climate noise, while the kamui dimension uses a single fixed
 * biome.
 */
package io.github.Talvovo.mysticism.registry.dimension;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.Talvovo.mysticism.world.dimension.MysticismNoiseGeneratorSettings;

import java.util.List;
import java.util.OptionalLong;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_1992;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_3754;
import net.minecraft.class_4766;
import net.minecraft.class_5284;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_6019;
import net.minecraft.class_6544;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class MysticismDimensions {

    //    dimension keys
    public static final class_2960 ELEMENTAL_REALM_LOCATION = class_2960.method_60655("mysticism", "elemental_realm");
    /**
     * The same location keys entries in three different registries, which lets the level, stem and
     * type be found from one id.
     */
    public static final class_5321<class_1937> ELEMENTAL_REALM = class_5321.method_29179(class_7924.field_41223, ELEMENTAL_REALM_LOCATION);
    public static final class_5321<class_5363> ELEMENTAL_REALM_LEVEL_STEM = class_5321.method_29179(class_7924.field_41224, ELEMENTAL_REALM_LOCATION);
    public static final class_5321<class_2874> ELEMENTAL_REALM_TYPE = class_5321.method_29179(class_7924.field_41241, ELEMENTAL_REALM_LOCATION);

    public static final class_2960 KAMUI_DIMENSION_LOCATION = class_2960.method_60655("mysticism", "kamui_dimension");
    public static final class_5321<class_1937> KAMUI_DIMENSION = class_5321.method_29179(class_7924.field_41223, KAMUI_DIMENSION_LOCATION);
    public static final class_5321<class_5363> KAMUI_DIMENSION_LEVEL_STEM = class_5321.method_29179(class_7924.field_41224, KAMUI_DIMENSION_LOCATION);
    public static final class_5321<class_2874> KAMUI_DIMENSION_TYPE = class_5321.method_29179(class_7924.field_41241, KAMUI_DIMENSION_LOCATION);


    /**
     * Fetches lookups for biomes, dimension types and noise settings from the context; entries are
     * resolved by key, so each referenced biome, type and noise setting must exist in its registry
     * when it is looked up.
     */
    public static void bootstrapLevelStem(class_7891<class_5363> context) {
        class_7871<class_1959> biomeHolderGetter = context.method_46799(class_7924.field_41236);
        class_7871<class_2874> dimensionTypeHolderGetter = context.method_46799(class_7924.field_41241);
        class_7871<class_5284> noiseSettingsHolderGetter = context.method_46799(class_7924.field_41243);


        // Each biome gets one climate point, labelled in the first entry as temperature, humidity,
        // continentalness, erosion, depth, weirdness and offset, and a location takes the biome
        // whose point lies nearest its sampled noise. For example, a sample at temperature 1.0 and
        // humidity -0.75 matches the fire point, while humidity 1.0 with temperature -0.25 matches
        // water. Every offset is 0.0, so no biome is favoured. Calling get() on each optional
        // lookup throws if that biome key is absent.
        class_6544.class_6547<class_6880<class_1959>> elementalRealmBiomes = new class_6544.class_6547<>(List.of(
                Pair.of(class_6544.method_38117(
                        1.0F, //temperature
                        -0.75F, //humidity
                        0.6F, //continentalness
                        0.25F, //erosion
                        0.4F, //depth
                        0.0F, //weirdness
                        0.0F), //offset
                biomeHolderGetter.method_46746(MysticismBiomes.FIRE_BIOME).get()),

                Pair.of(class_6544.method_38117(
                        -0.25F, //temperature
                        1.0F, //humidity
                        0.25F, //continentalness
                        -0.25F, //erosion
                        -0.5F, //depth
                        0.0F, //weirdness
                        0.0F),
                        biomeHolderGetter.method_46746(MysticismBiomes.WATER_BIOME).get()),

                Pair.of(class_6544.method_38117(
                        0.0F,
                        0.25F,
                        1.0F,
                        -0.5F,
                        -0.25F,
                        0.2F,
                        0.0F),
                        biomeHolderGetter.method_46746(MysticismBiomes.EARTH_BIOME).get()),

                Pair.of(class_6544.method_38117(
                        0.25F,
                        -0.5F,
                        -0.25F,
                        1.0F,
                        0.25F,
                        0.0F,
                        0.0F),
                        biomeHolderGetter.method_46746(MysticismBiomes.WIND_BIOME).get()),

                Pair.of(class_6544.method_38117(
                        0.5F,
                        0.1F,
                        0.1F,
                        0.4F,
                        0.9F,
                        0.0F,
                        0.0F),
                        biomeHolderGetter.method_46746(MysticismBiomes.SPACE_BIOME).get()),

                Pair.of(class_6544.method_38117(
                        -0.85F,
                        0.6F,
                        -0.6F,
                        -0.6F,
                        -0.85F,
                        0.2F,
                        0.0F),
                        biomeHolderGetter.method_46746(MysticismBiomes.LIGHT_BIOME).get()),

                Pair.of(class_6544.method_38117(
                        -0.5F,
                        0.5F,
                        -0.5F,
                        0.75F,
                        0.75F,
                        0.0F,
                        0.0F),
                        biomeHolderGetter.method_46746(MysticismBiomes.DARKNESS_BIOME).get())
        ));

        // Combines the climate-based biome source with the elemental realm noise settings to shape
        // the terrain.
        class_3754 elementalRealmChunk = new class_3754(
                class_4766.method_49501(elementalRealmBiomes),
                noiseSettingsHolderGetter.method_46747(MysticismNoiseGeneratorSettings.ELEMENATAL_REALM_NOISE));

        // Pairs the generator with the dimension type that bootstrapDimensionType registers under
        // ELEMENTAL_REALM_TYPE.
        class_5363 elementalRealmStem = new class_5363(dimensionTypeHolderGetter.method_46747(ELEMENTAL_REALM_TYPE), elementalRealmChunk);

        context.method_46838(ELEMENTAL_REALM_LEVEL_STEM, elementalRealmStem);

        // A fixed source puts KAMUI_BIOME everywhere, so this dimension needs no climate points.
        class_1966 biomeSource = new class_1992(biomeHolderGetter.method_46747(MysticismBiomes.KAMUI_BIOME));
        class_3754 generator = new class_3754(
                biomeSource, noiseSettingsHolderGetter.method_46747(MysticismNoiseGeneratorSettings.KAMUI_DIMENSION_NOISE));

        class_5363 kamuiStem = new class_5363(dimensionTypeHolderGetter.method_46747(KAMUI_DIMENSION_TYPE), generator);

        context.method_46838(KAMUI_DIMENSION_LEVEL_STEM, kamuiStem);
    }

    /**
     * Registers both dimension types under the keys that bootstrapLevelStem looks up. Both fix the
     * time at 6000 and start at minY -64 with a height of 320, so the top block is at y 255. Both
     * also disable beds and allow respawn anchors.
     */
    public static void bootstrapDimensionType(class_7891<class_2874> context) {
        // A light test of 15 to 15 with a block light limit of 15 means that light, which never
        // exceeds level 15, does not stop monsters from spawning here.
        class_2874 elementalRealmType = new class_2874(
                OptionalLong.of(6000L), //fixedTime
                true, //hasSkyLight
                false, //hasCeiling
                false, //ultraWarm
                true, //natural
                1.0, //coordinateScale
                false, //bedWorks
                true, //respawnAnchorWorks
                -64, //minY
                320, //height
                320, //logicalHeight
                class_3481.field_25590, //infiniburn
                ELEMENTAL_REALM_LOCATION, //effectsLocation
                0.0F,
                //ambientLight
                new class_2874.class_7512(
                        true, //piglinSafe
                        false, //hasRaids
                        class_6019.method_35017(15, 15), //monsterSpawnLightTest
                        15 //monsterSpawnBlockLightLimit
                ));

        context.method_46838(ELEMENTAL_REALM_TYPE, elementalRealmType);

        // Unlike the elemental realm, this type uses a coordinate scale of 10, so a position
        // converted to the overworld (scale 1) by the scale ratio is multiplied by 10: x 100 here
        // maps to x 1000 there. Its light test of 0 to 7 and block light limit of 7 make monster
        // spawning depend on darkness, and block light above 7 prevents spawning.
        class_2874 kamuiDimensionType = new class_2874(
                OptionalLong.of(6000L), //fixedTime
                true, //hasSkyLight
                false, //hasCeiling
                false, //ultraWarm
                true, //natural
                10, //coordinateScale
                false, //bedWorks
                true, //respawnAnchorWorks
                -64, //minY
                320, //height
                320, //logicalHeight
                class_3481.field_25590, //infiniburn
                KAMUI_DIMENSION_LOCATION, //effectsLocation
                0.0F,
                //ambientLight
                new class_2874.class_7512(
                        true, //piglinSafe
                        false, //hasRaids
                        class_6019.method_35017(0, 7), //monsterSpawnLightTest
                        7 //monsterSpawnBlockLightLimit
                ));

        context.method_46838(KAMUI_DIMENSION_TYPE, kamuiDimensionType);
    }
}
