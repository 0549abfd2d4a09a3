package net.minecraft;

/** Stand-in for Minecraft's class_2794 (ChunkGenerator, net.minecraft.world.gen.chunk.ChunkGenerator): holds the biome source. */
public abstract class class_2794 {
    protected final class_1966 field_12761;

    public class_2794(class_1966 biomeSource) {
        this.field_12761 = biomeSource;
    }

    public class_1966 method_12098() { return field_12761; }
}
