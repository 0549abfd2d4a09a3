/*
 * Builds the generation settings and surface rule for the Kamui dimension. The public
 * GenerationNoises.kamuiDimension(bootstrapContext) resolves the noise parameter registry, passes
 * it to the private overload that wires four shifted climate noises and a layered density chain
 * into a class_6953, and wraps that with Rules.KAMUI_DIMENSION in a class_5284. Rules is set up by
 * static initializers in textual order, so CYAN_TERRACOTTA must stay declared above
 * KAMUI_DIMENSION: kamuiDimension() reads it during class initialization and would see null
 * otherwise.
 */
package io.github.Talvovo.mysticism.world.dimension;

import com.google.common.collect.ImmutableList;

import io.github.Talvovo.mysticism.registry.dimension.MysticismNoises;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_5216;
import net.minecraft.class_5284;
import net.minecraft.class_5309;
import net.minecraft.class_5321;
import net.minecraft.class_6686;
import net.minecraft.class_6731;
import net.minecraft.class_6880;
import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_6953;
import net.minecraft.class_6954;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class KamuiDimension {
    public static class GenerationNoises extends class_6954 {
        /**
         * One shared function reused for all eleven class_6953 slots that this dimension leaves
         * unset.
         */
        private static final class_6910 ZERO = class_6916.method_40479();

        /**
         * Applies two method_40481 ramps, each joined to its target by method_42359. The top ramp
         * runs from seaLevel + height - topSlideStart (1.0) to seaLevel + height - topSlideEnd
         * (0.0) and is paired with topTarget; the bottom ramp runs from seaLevel +
         * bottomSlideStart (0.0) to seaLevel + bottomSlideEnd (1.0) and is paired with
         * bottomTarget. The bottom step wraps the top result, so it is the outer layer.
         */
        private static class_6910 slide(
                class_6910 densityFunction,
                int seaLevel,
                int height,
                int topSlideStart,
                int topSlideEnd,
                double topTarget,
                int bottomSlideStart,
                int bottomSlideEnd,
                double bottomTarget
        ) {
            class_6910 finalSlide = class_6916.method_40481(
                    seaLevel + height - topSlideStart,
                    seaLevel + height - topSlideEnd,
                    1.0, 0.0
            );
            class_6910 ds2 = class_6916.method_42359(
                    finalSlide,
                    topTarget,
                    densityFunction
            );

            class_6910 initialSlide = class_6916.method_40481(
                    seaLevel + bottomSlideStart,
                    seaLevel + bottomSlideEnd,
                    0.0, 1.0
            );
            ds2 = class_6916.method_42359(
                    initialSlide,
                    bottomTarget,
                    ds2
            );

            return ds2;
        }

        /**
         * Fixed slide constants. For the call below with seaLevel 0 and height 128 the top ramp
         * spans Y 56 (128 - 72) to 312 (128 + 184) with target -23.4375, and the bottom ramp spans
         * Y 4 to 32 with target -0.234375.
         */
        private static class_6910 slideEndLike(class_6910 densityFunction, int seaLevel, int height) {
            return slide(
                    densityFunction,
                    seaLevel,
                    height,
                    72,
                    -184,
                    -23.4375,
                    4,
                    32,
                    -0.234375
            );
        }

        private static class_6953 kamuiDimension(class_7871<class_5216.class_5487> noiseParameters) {
            // Both shifts read the same parameter (class_6731.field_35394), one through
            // method_40501 and the other through method_40506, and both feed each of the four
            // climate noises at scale 0.25, so altering either one changes all four.
            class_6910 shiftA = class_6916.method_40499(class_6916.method_40504(class_6916.method_40501(noiseParameters.method_46747(class_6731.field_35394))));
            class_6910 shiftB = class_6916.method_40499(class_6916.method_40504(class_6916.method_40506(noiseParameters.method_46747(class_6731.field_35394))));
            class_6910 temperature = class_6916.method_40499(class_6916.method_40487(shiftA, shiftB, 0.25, noiseParameters.method_46747(class_6731.field_35389)));
            class_6910 vegetation = class_6916.method_40499(class_6916.method_40487(shiftA, shiftB, 0.25, noiseParameters.method_46747(class_6731.field_35390)));
            class_6910 continents = class_6916.method_40499(class_6916.method_40487(shiftA, shiftB, 0.25, noiseParameters.method_46747(class_6731.field_35391)));
            class_6910 erosion = class_6916.method_40499(class_6916.method_40487(shiftA, shiftB, 0.25, noiseParameters.method_46747(class_6731.field_35392)));

            /**
             * Density
             */
            class_6910 elemental = class_6916.method_40486(class_6916.method_40480(0.05D), class_6916.method_40502(noiseParameters.method_46747(MysticismNoises.ELEMENTAL_REALM), 0.6, 1.));

            // The density chain begins with the ELEMENTAL_REALM noise (method_40502 with 0.6 and
            // 1.) joined to 0.05; the later steps join it to the constants 0.4, -0.2, 0.1, -0.1
            // and -0.05 through method_40486.
            class_6910 y_22 = class_6916.method_40486(class_6916.method_40480(0.4D), elemental);
            // Applies a 16..128 ramp going from 1.0 to 0.0, in the same argument order that slide
            // uses.
            class_6910 y = class_6916.method_40500(class_6916.method_40481(16, 128, 1.0, 0.0), y_22);

            class_6910 y2 = class_6916.method_40486(class_6916.method_40480(-0.2D), y);
            class_6910 ys = class_6916.method_40486(class_6916.method_40480(0.1D), y2);
            // Applies the opposite ramp, 0.0 at Y 0 up to 1.0 at Y 48, on top of the earlier one.
            class_6910 ys2 = class_6916.method_40500(class_6916.method_40481(0,48, 0., 1.0), ys);

            class_6910 y1 = class_6916.method_40486(class_6916.method_40480(-0.1D), ys2);
            class_6910 y0 = class_6916.method_40486(class_6916.method_40480(-0.05D), y1);

            // seaLevel 0 and height 128 match the 0 and 128 passed to class_5309.method_32994 in
            // the public overload; the slid result then goes through method_40512, method_40483
            // and method_40476.
            class_6910 finalDensity = class_6916.method_40483(class_6916.method_40512(slideEndLike(y0, 0, 128))).method_40476();

            // Only slots 5 to 8 (temperature, vegetation, continents, erosion) and slot 12
            // (finalDensity) get real functions.
            return new class_6953(ZERO, ZERO, ZERO, ZERO, temperature, vegetation, continents, erosion, ZERO, ZERO, ZERO, finalDensity, ZERO, ZERO, ZERO);
        }

        /**
         * Reading Rules.KAMUI_DIMENSION here triggers Rules' static initialization. Both
         * block-state arguments get the same class_2246.field_10124 state, the list is empty, the
         * int is 0 and all four booleans are false.
         */
        public static class_5284 kamuiDimension(class_7891<?> bootstrapContext) {
            // Uses Rules.KAMUI_DIMENSION below as the surface rule.
            return new class_5284(
                    class_5309.method_32994(0, 128, 2, 1),
                    class_2246.field_10124.method_9564(),
                    class_2246.field_10124.method_9564(),
                    kamuiDimension(bootstrapContext.method_46799(class_7924.field_41244)),
                    Rules.KAMUI_DIMENSION,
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
        // Blocks
        private static final class_6686.class_6708 CYAN_TERRACOTTA = makeStateRule(class_2246.field_10235);

        /**
         * Main access
         */
        public static final class_6686.class_6708 KAMUI_DIMENSION = kamuiDimension();

        /**
         * The only block rule, CYAN_TERRACOTTA, is built through this helper from the block's
         * method_9564 state.
         */
        private static class_6686.class_6708 makeStateRule(class_2248 block) {
            return class_6686.method_39047(block.method_9564());
        }

        /**
         * All three surface conditions and the fallback yield CYAN_TERRACOTTA, so inside the biome
         * the block is the same whichever branch matches; only the outer
         * MysticismBiomes.KAMUI_BIOME check decides whether this rule applies.
         */
        private static class_6686.class_6708 kamuiDimension() {
            class_6686.class_6693 above_top = class_6686.field_35222;
            class_6686.class_6693 above_middle = class_6686.field_35223;
            class_6686.class_6693 above_under = class_6686.field_36342;

            class_6686.class_6693 above_kamui_biome = class_6686.method_39055(MysticismBiomes.KAMUI_BIOME);

            class_6686.class_6708 kamui_biome = class_6686.method_39050(
                    class_6686.method_39049(above_top, CYAN_TERRACOTTA),
                    class_6686.method_39049(above_middle, CYAN_TERRACOTTA),
                    class_6686.method_39049(above_under, CYAN_TERRACOTTA),
                    CYAN_TERRACOTTA
            );

            // The builder gets one entry, so the array passed to method_39050 has length 1.
            ImmutableList.Builder<class_6686.class_6708> builder = ImmutableList.builder();

            builder.add(class_6686.method_39049(above_kamui_biome, kamui_biome));

            return class_6686.method_39050(builder.build().toArray(class_6686.class_6708[]::new));
        }
    }
}
