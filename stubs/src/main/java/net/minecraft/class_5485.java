package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's class_5485 (GenerationSettings, net.minecraft.world.biome.GenerationSettings): carvers by step and placed features by step. */
public class class_5485 {
    private final Map<class_2893.class_2894, List<class_6880<class_2922<?>>>> field_26415;
    private final List<List<class_6880<class_6796>>> field_26416;

    class_5485(Map<class_2893.class_2894, List<class_6880<class_2922<?>>>> carvers, List<List<class_6880<class_6796>>> features) {
        this.field_26415 = carvers;
        this.field_26416 = features;
    }

    public Iterable<class_6880<class_2922<?>>> method_30976(class_2893.class_2894 step) {
        return field_26415.getOrDefault(step, List.of());
    }

    /** Features per decoration step, in step order. */
    public List<List<class_6880<class_6796>>> method_30983() { return field_26416; }

    /**
     * Scans all steps on each call, so features added later still count; Minecraft caches the
     * feature set once.
     */
    public boolean method_38105(class_6796 feature) {
        return field_26416.stream().flatMap(List::stream).anyMatch(entry -> entry.comp_349().equals(feature));
    }

    /** Host: a biome modification adds a placed feature at its step (as Fabric API does once the biomes are loaded). */
    public void addFeature(class_2893.class_2895 step, class_6880<class_6796> feature) { class_7868.add(field_26416, step, feature); }

    /** Stand-in for GenerationSettings.Builder. */
    public static class class_7868 {
        private final Map<class_2893.class_2894, List<class_6880<class_2922<?>>>> field_40896 = new EnumMap<>(class_2893.class_2894.class);
        private final List<List<class_6880<class_6796>>> field_40897 = new ArrayList<>();

        public class_7868 method_46676(class_2893.class_2895 step, class_6880<class_6796> feature) {
            add(field_40897, step, feature);
            return this;
        }

        private static void add(List<List<class_6880<class_6796>>> features, class_2893.class_2895 step, class_6880<class_6796> feature) {
            while (features.size() <= step.ordinal()) features.add(new ArrayList<>());
            features.get(step.ordinal()).add(feature);
        }

        public class_7868 method_46675(class_2893.class_2894 step, class_6880<class_2922<?>> carver) {
            field_40896.computeIfAbsent(step, s -> new ArrayList<>()).add(carver);
            return this;
        }

        public class_5485 method_46671() {
            // Steps are copied into mutable lists that addFeature extends later; Minecraft builds
            // fixed entry lists here.
            List<List<class_6880<class_6796>>> features = new ArrayList<>();
            field_40897.forEach(step -> features.add(new ArrayList<>(step)));
            return new class_5485(Map.copyOf(field_40896), features);
        }
    }
}
