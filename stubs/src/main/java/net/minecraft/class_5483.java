package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's class_5483 (SpawnSettings, net.minecraft.world.biome.SpawnSettings): which mobs a biome spawns, by group. */
public class class_5483 {
    private final Map<class_1311, List<class_1964>> field_26405;
    private final Map<class_1299<?>, double[]> field_26406;

    class_5483(Map<class_1311, List<class_1964>> spawners, Map<class_1299<?>, double[]> spawnCosts) {
        this.field_26405 = spawners;
        this.field_26406 = spawnCosts;
    }

    public class_6012<class_1964> method_31004(class_1311 group) {
        return new class_6012<>(field_26405.getOrDefault(group, List.of()));
    }

    /** Host: a biome modification adds a spawn to its group (as Fabric API does once the biomes are loaded). */
    public void addSpawn(class_1311 group, class_1964 entry) { field_26405.computeIfAbsent(group, g -> new ArrayList<>()).add(entry); }

    /** Stand-in for SpawnSettings.SpawnEntry: an entity type, its weight and group size. */
    public static class class_1964 {
        public final class_1299<?> field_9389;
        public final int weight;
        public final int field_9388;
        public final int field_9387;

        public class_1964(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
            this.field_9389 = type;
            this.weight = weight;
            this.field_9388 = minGroupSize;
            this.field_9387 = maxGroupSize;
        }
    }

    /** Stand-in for SpawnSettings.Builder. */
    public static class class_5496 {
        private final Map<class_1311, List<class_1964>> field_26647 = new HashMap<>();
        private final Map<class_1299<?>, double[]> field_26648 = new HashMap<>();

        public class_5496 method_31011(class_1311 group, class_1964 entry) {
            field_26647.computeIfAbsent(group, g -> new ArrayList<>()).add(entry);
            return this;
        }

        /** Keeps the spawn density (gravity, charge) of an entity type. */
        public class_5496 method_31009(class_1299<?> type, double gravityLimit, double mass) {
            field_26648.put(type, new double[]{gravityLimit, mass});
            return this;
        }

        public class_5483 method_31007() {
            Map<class_1311, List<class_1964>> spawners = new HashMap<>();
            field_26647.forEach((group, list) -> spawners.put(group, new ArrayList<>(list)));
            return new class_5483(spawners, Map.copyOf(field_26648));
        }
    }
}
