package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's class_1966 (BiomeSource, net.minecraft.world.biome.source.BiomeSource): the biomes a generator can place. */
public abstract class class_1966 {
    public abstract Set<class_6880<class_1959>> method_28443();

    /** The biome at a biome position (block position / 4), given the sampled climate. */
    public abstract class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 noise);
}
