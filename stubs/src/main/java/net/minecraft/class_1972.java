package net.minecraft;

/** Stand-in for Minecraft's class_1972 (BiomeKeys, net.minecraft.world.biome.BiomeKeys): keys of the base-game biomes the code names. */
public class class_1972 {
    public static final class_5321<class_1959> field_9453 = class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("ice_spikes"));
}
