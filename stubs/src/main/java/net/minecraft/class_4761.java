package net.minecraft;

/** Stand-in for Minecraft's class_4761 (BiomeParticleConfig, net.minecraft.world.biome.BiomeParticleConfig): a particle and how often it shows. */
public class class_4761 {
    private final class_2394 field_24676;
    private final float field_22035;

    public class_4761(class_2394 particle, float probability) {
        this.field_24676 = particle;
        this.field_22035 = probability;
    }

    public class_2394 method_24369() { return field_24676; }
}
