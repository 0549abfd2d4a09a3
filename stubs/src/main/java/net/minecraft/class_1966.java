package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's class_1966 (BiomeSource, net.minecraft.world.biome.source.BiomeSource): the biomes a generator can place. */
public abstract class class_1966 {
    public abstract Set<class_6880<class_1959>> method_28443();
}
