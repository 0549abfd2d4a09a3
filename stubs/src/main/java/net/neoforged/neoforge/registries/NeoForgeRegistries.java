package net.neoforged.neoforge.registries;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.neoforged.neoforge.common.world.BiomeModifier;

/** Stand-in for NeoForge's NeoForgeRegistries. */
public class NeoForgeRegistries {
    public static class Keys {
        public static final class_5321<class_2378<BiomeModifier>> BIOME_MODIFIERS = class_5321.method_29180(class_2960.method_60655("neoforge", "biome_modifier"));
    }
}
