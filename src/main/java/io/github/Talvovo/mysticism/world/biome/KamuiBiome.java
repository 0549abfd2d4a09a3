/*
 * Builds the data-driven definition of a dark blue-grey biome whose only generated content is a
 * custom cube feature, for a worldgen bootstrap to register. It has no carver, no ambient sound,
 * no music and no particles, and the spawn settings come from an empty builder, so no mobs spawn
 * here naturally.
 */
package io.github.Talvovo.mysticism.world.biome;

import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;

public class KamuiBiome {

    public static Biome create(BootstrapContext<?> context) {
        BiomeGenerationSettings.PlainBuilder biomeBuilder = new BiomeGenerationSettings.PlainBuilder();
        // The cube is placed in the SURFACE_STRUCTURES step, and getOrThrow fails the bootstrap
        // unless KAMUI_CUBE is already in the placed-feature lookup.
        biomeBuilder.addFeature(GenerationStep.Decoration.SURFACE_STRUCTURES,context.lookup(Registries.PLACED_FEATURE).getOrThrow(MysticismPlacedFeatures.KAMUI_CUBE));

        BiomeSpecialEffects.Builder effects = new BiomeSpecialEffects.Builder();

        // The sky matches the fog colour, so the horizon blends into the sky; only the water is
        // pure black.
        effects.fogColor(0x070D14);
        effects.waterColor(0x000000);
        effects.waterFogColor(0x070D14);
        effects.skyColor(0x070D14);

        return (new Biome.BiomeBuilder())
                .hasPrecipitation(false)
                .generationSettings(biomeBuilder.build())
                .downfall(0.0F).temperature(0.6F)
                .temperatureAdjustment(Biome.TemperatureModifier.NONE)
                .specialEffects(effects.build())
                .mobSpawnSettings(new MobSpawnSettings.Builder().build())
                .build();
    }
}
