package io.github.Talvovo.mysticism.world.dimension;

import io.github.Talvovo.mysticism.registry.dimension.MysticismNoises;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_5216;
import net.minecraft.class_5284;
import net.minecraft.class_5309;
import net.minecraft.class_6686;
import net.minecraft.class_6731;
import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_6953;
import net.minecraft.class_6954;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

/**
 * Holds the noise router and surface rules for the Elemental Realm: floating islands with nothing
 * below them, so whoever falls off reaches y -60 and ElementalRealmHandler sends them back.
 */
public class ElementalRealm {
    public static class GenerationNoises extends class_6954 {
        /**
         * Shared by every router slot that elementalRealm leaves unused.
         */
        private static final class_6910 ZERO = class_6916.method_40479();

        private static class_6953 elementalRealm(class_7871<class_5216.class_5487> noiseParameters) {
            // The climate values are built as in KamuiDimension; the multi-noise biome source of
            // the realm picks its seven biomes from them.
            class_6910 shiftA = class_6916.method_40499(class_6916.method_40504(class_6916.method_40501(noiseParameters.method_46747(class_6731.field_35394))));
            class_6910 shiftB = class_6916.method_40499(class_6916.method_40504(class_6916.method_40506(noiseParameters.method_46747(class_6731.field_35394))));
            class_6910 temperature = class_6916.method_40499(class_6916.method_40487(shiftA, shiftB, 0.25, noiseParameters.method_46747(class_6731.field_35389)));
            class_6910 vegetation = class_6916.method_40499(class_6916.method_40487(shiftA, shiftB, 0.25, noiseParameters.method_46747(class_6731.field_35390)));
            class_6910 continents = class_6916.method_40499(class_6916.method_40487(shiftA, shiftB, 0.25, noiseParameters.method_46747(class_6731.field_35391)));
            class_6910 erosion = class_6916.method_40499(class_6916.method_40487(shiftA, shiftB, 0.25, noiseParameters.method_46747(class_6731.field_35392)));

            /**
             * Density: the Kamui bands, raised so the islands lie between about y 60 and y 150.
             */
            class_6910 elemental = class_6916.method_40486(class_6916.method_40480(0.05D), class_6916.method_40502(noiseParameters.method_46747(MysticismNoises.ELEMENTAL_REALM), 0.6, 1.));

            class_6910 y_22 = class_6916.method_40486(class_6916.method_40480(0.4D), elemental);
            // Falls from 1.0 at 64 to 0.0 at 176, which thins the islands toward the top.
            class_6910 y = class_6916.method_40500(class_6916.method_40481(64, 176, 1.0, 0.0), y_22);

            class_6910 ys = class_6916.method_40486(class_6916.method_40480(-0.1D), y);
            // Rises from 0.0 at 48 to 1.0 at 96; below 48 the density stays negative, so the
            // realm is empty down to the bottom of the world.
            class_6910 ys2 = class_6916.method_40500(class_6916.method_40481(48, 96, 0., 1.0), ys);

            class_6910 y0 = class_6916.method_40486(class_6916.method_40480(-0.15D), ys2);

            class_6910 finalDensity = class_6916.method_40483(class_6916.method_40512(y0)).method_40476();

            // Argument positions are fixed by class_6953, as in KamuiDimension.
            return new class_6953(ZERO, ZERO, ZERO, ZERO, temperature, vegetation, continents, erosion, ZERO, ZERO, ZERO, finalDensity, ZERO, ZERO, ZERO);
        }

        /**
         * Stone with air for fluid, so no sea forms under the islands.
         */
        public static class_5284 elementalRealm(class_7891<?> bootstrapContext) {
            return new class_5284(
                    class_5309.method_32994(0, 256, 2, 1),
                    class_2246.field_10340.method_9564(),
                    class_2246.field_10124.method_9564(),
                    elementalRealm(bootstrapContext.method_46799(class_7924.field_41244)),
                    Rules.ELEMENTAL_REALM_DIMENSION,
                    List.of(),
                    0,
                    false,
                    false,
                    false,
                    false
            );
        }
    }

    public static class Rules {
        // Blocks; each biome's top is a block its own features accept as ground.
        private static final class_6686.class_6708 NETHERRACK = makeStateRule(class_2246.field_10515);
        private static final class_6686.class_6708 BASALT = makeStateRule(class_2246.field_22091);
        private static final class_6686.class_6708 BLACKSTONE = makeStateRule(class_2246.field_23869);
        private static final class_6686.class_6708 PODZOL = makeStateRule(class_2246.field_10520);
        private static final class_6686.class_6708 DIRT = makeStateRule(class_2246.field_10566);
        private static final class_6686.class_6708 RED_SAND = makeStateRule(class_2246.field_10534);
        private static final class_6686.class_6708 TERRACOTTA = makeStateRule(class_2246.field_10415);
        private static final class_6686.class_6708 STONE = makeStateRule(class_2246.field_10340);
        private static final class_6686.class_6708 ANDESITE = makeStateRule(class_2246.field_10115);
        private static final class_6686.class_6708 END_STONE = makeStateRule(class_2246.field_10471);
        private static final class_6686.class_6708 SNOW_BLOCK = makeStateRule(class_2246.field_10491);

        /**
         * Main access; KamuiDimension uses it too.
         */
        public static final class_6686.class_6708 ELEMENTAL_REALM_DIMENSION = elementalRealm();

        private static class_6686.class_6708 makeStateRule(class_2248 block) {
            return class_6686.method_39047(block.method_9564());
        }

        /**
         * Top, the layer under it, and the deeper layer; whatever lies below stays stone.
         */
        private static class_6686.class_6708 layers(class_6686.class_6708 top, class_6686.class_6708 middle, class_6686.class_6708 under) {
            return class_6686.method_39050(
                    class_6686.method_39049(class_6686.field_35222, top),
                    class_6686.method_39049(class_6686.field_35223, middle),
                    class_6686.method_39049(class_6686.field_36342, under)
            );
        }

        /**
         * One branch per biome. SPACE_BIOME is end stone, which CHORUS needs to grow on.
         */
        private static class_6686.class_6708 elementalRealm() {
            return class_6686.method_39050(
                    class_6686.method_39049(class_6686.method_39055(MysticismBiomes.FIRE_BIOME), layers(NETHERRACK, BASALT, BLACKSTONE)),
                    class_6686.method_39049(class_6686.method_39055(MysticismBiomes.WATER_BIOME), layers(PODZOL, DIRT, DIRT)),
                    class_6686.method_39049(class_6686.method_39055(MysticismBiomes.EARTH_BIOME), layers(RED_SAND, TERRACOTTA, TERRACOTTA)),
                    class_6686.method_39049(class_6686.method_39055(MysticismBiomes.WIND_BIOME), layers(STONE, ANDESITE, STONE)),
                    class_6686.method_39049(class_6686.method_39055(MysticismBiomes.SPACE_BIOME), layers(END_STONE, END_STONE, END_STONE)),
                    class_6686.method_39049(class_6686.method_39055(MysticismBiomes.LIGHT_BIOME), layers(SNOW_BLOCK, SNOW_BLOCK, STONE)),
                    class_6686.method_39049(class_6686.method_39055(MysticismBiomes.DARKNESS_BIOME), layers(BLACKSTONE, BASALT, BLACKSTONE))
            );
        }
    }
}
