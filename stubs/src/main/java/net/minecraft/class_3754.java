package net.minecraft;

/** Stand-in for Minecraft's class_3754 (NoiseChunkGenerator, net.minecraft.world.gen.chunk.NoiseChunkGenerator): a biome source and noise settings. */
public class class_3754 extends class_2794 {
    private final class_6880<class_5284> field_24774;

    public class_3754(class_1966 biomeSource, class_6880<class_5284> settings) {
        super(biomeSource);
        this.field_24774 = settings;
    }
}
