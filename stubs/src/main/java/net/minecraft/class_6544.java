package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.List;

/** Stand-in for Minecraft's class_6544 (MultiNoiseUtil, net.minecraft.world.biome.source.util.MultiNoiseUtil). */
public class class_6544 {
    public static class_4762 method_38117(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
        return new class_4762(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
    }

    public static class_6553 method_38116(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness) {
        return new class_6553(temperature, humidity, continentalness, erosion, depth, weirdness);
    }

    /** Stand-in for MultiNoiseUtil.NoiseHypercube: one climate point (temperature, humidity, continentalness, erosion, depth, weirdness, offset). */
    public static final class class_4762 {
        private final float[] values;

        class_4762(float... values) {
            this.values = values;
        }

        /** Squared distance to the sampled point, in ten-thousandths, plus the squared offset. */
        public long method_24381(class_6553 point) {
            long distance = 0;
            for (int i = 0; i < 6; i++) {
                long d = (long) ((values[i] - point.values[i]) * 10000.0F);
                distance += d * d;
            }
            long offset = (long) (values[6] * 10000.0F);
            return distance + offset * offset;
        }
    }

    /** Stand-in for MultiNoiseUtil.NoiseValuePoint: the climate sampled at a position (the six parameters, without offset). */
    public static final class class_6553 {
        private final float[] values;

        class_6553(float... values) {
            this.values = values;
        }
    }

    /**
     * Stand-in for MultiNoiseUtil.MultiNoiseSampler: samples the climate at a biome position (block position / 4). The
     * stand-in has no noise router evaluation: each parameter is a smooth value noise in [-1, 1] over x and z from the
     * seed, changing over about 64 blocks.
     */
    public static final class class_6552 {
        private static final int CELL = 16;
        private final long seed;

        public class_6552(long seed) {
            this.seed = seed;
        }

        public class_6553 method_40444(int x, int y, int z) {
            float[] values = new float[6];
            for (int i = 0; i < 6; i++) values[i] = (float) noise(i, x, z);
            return new class_6553(values);
        }

        private double noise(int parameter, int x, int z) {
            int cx = Math.floorDiv(x, CELL), cz = Math.floorDiv(z, CELL);
            double fx = smooth((x - cx * CELL) / (double) CELL), fz = smooth((z - cz * CELL) / (double) CELL);
            double top = lerp(fx, corner(parameter, cx, cz), corner(parameter, cx + 1, cz));
            double bottom = lerp(fx, corner(parameter, cx, cz + 1), corner(parameter, cx + 1, cz + 1));
            return lerp(fz, top, bottom);
        }

        private static double smooth(double t) {
            return t * t * (3 - 2 * t);
        }

        private static double lerp(double t, double a, double b) {
            return a + t * (b - a);
        }

        /** A value in [-1, 1] for the lattice corner, mixed from the seed (splitmix64). */
        private double corner(int parameter, int cx, int cz) {
            long h = seed ^ (parameter * 0x9E3779B97F4A7C15L) ^ (cx * 0xC2B2AE3D27D4EB4FL) ^ (cz * 0x165667B19E3779F9L);
            h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
            h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
            h ^= h >>> 31;
            return (h >>> 11) * 0x1.0p-53 * 2.0 - 1.0;
        }
    }

    /** Stand-in for MultiNoiseUtil.Entries: climate points paired with what they select. */
    public static class class_6547<T> {
        private final List<Pair<class_4762, T>> field_34481;

        public class_6547(List<Pair<class_4762, T>> entries) {
            this.field_34481 = entries;
        }

        public List<Pair<class_4762, T>> method_38128() { return field_34481; }
    }
}
