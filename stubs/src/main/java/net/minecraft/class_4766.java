package net.minecraft;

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
}
