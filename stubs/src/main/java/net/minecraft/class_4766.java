package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Minecraft's class_4766 (MultiNoiseBiomeSource, net.minecraft.world.biome.source.MultiNoiseBiomeSource): biomes chosen by climate point. */
public class class_4766 extends class_1966 {
    private final class_6544.class_6547<class_6880<class_1959>> entries;

    private class_4766(class_6544.class_6547<class_6880<class_1959>> entries) {
        this.entries = entries;
    }

    public static class_4766 method_49501(class_6544.class_6547<class_6880<class_1959>> biomeEntries) {
        return new class_4766(biomeEntries);
    }

    @Override
    public Set<class_6880<class_1959>> method_28443() {
        Set<class_6880<class_1959>> biomes = new LinkedHashSet<>();
        entries.method_38128().forEach(pair -> biomes.add(pair.getSecond()));
        return biomes;
    }

    /** The biome whose climate point lies nearest the climate sampled at the position. */
    @Override
    public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 noise) {
        class_6544.class_6553 point = noise.method_40444(x, y, z);
        Pair<class_6544.class_4762, class_6880<class_1959>> nearest = null;
        for (Pair<class_6544.class_4762, class_6880<class_1959>> entry : entries.method_38128()) {
            // This stub checks every entry in turn and keeps the first on a tie, where Minecraft
            // looks the point up in a search tree.
            if (nearest == null || entry.getFirst().method_24381(point) < nearest.getFirst().method_24381(point)) nearest = entry;
        }
        return nearest.getSecond();
    }
}
