package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.List;

/** Stand-in for Minecraft's class_6544 (MultiNoiseUtil, net.minecraft.world.biome.source.util.MultiNoiseUtil). */
public class class_6544 {
    public static class_4762 method_38117(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
        return new class_4762(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
    }

    /** Stand-in for MultiNoiseUtil.NoiseHypercube: one climate point (temperature, humidity, continentalness, erosion, depth, weirdness, offset). */
    public static final class class_4762 {
        private final float[] values;

        class_4762(float... values) {
            this.values = values;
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
