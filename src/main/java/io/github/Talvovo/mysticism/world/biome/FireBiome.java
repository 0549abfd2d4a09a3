/*
 * Builds the data-driven definition of a fiery biome with salamander and blaze spawns, canyons, a
 * custom blob and a lava lake feature, for a worldgen bootstrap to register. The one static method
 * fills spawn, generation and effects builders in sequence and gives their built results to
 * Biome.BiomeBuilder. The context's lookups must already hold the canyon carver and both
 * placed-feature keys, since each getOrThrow aborts the bootstrap when its key is missing.
 */
package io.github.Talvovo.mysticism.world.biome;

import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.Carvers;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientAdditionsSettings;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;

public class FireBiome {

    public static Biome create(BootstrapContext<?> context) {
        MobSpawnSettings.Builder mobSpawns = new MobSpawnSettings.Builder();
        // MONSTER weights total 20 + 1 + 30 + 65 = 116, so the salamander takes about 20 of every
        // 116 monster picks (≈17%), in groups of 1 to 2.
        mobSpawns.addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData((EntityType) MonsterEntityTypes.SALAMANDER.get(), 20,1,2));
        // Charge 2 with budget 2: a candidate is refused once nearby charge × 2 ÷ distance sums
        // past 2, so two salamanders under 2 blocks apart block each other.
        mobSpawns.addMobCharge((EntityType) MonsterEntityTypes.SALAMANDER.get(), 2,2);
        mobSpawns.addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(MysticismMonsterEntityTypes.TALVOVO.get(), 1,1,1));
        // Charge 4 with budget 4: one of these already within 4 blocks gives 16 ÷ distance > 4, so
        // the next one cannot spawn there.
        mobSpawns.addMobCharge(MysticismMonsterEntityTypes.TALVOVO.get(), 4,4);
        // The blaze has weight 30 of 116 (≈26%) and no spawn charge, so only the caps of the
        // MONSTER category limit its density.
        mobSpawns.addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.BLAZE,30,1,2));
        // Allay is the only CREATURE entry, so every creature pick yields 2 to 4 allays.
        mobSpawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.ALLAY,45,2,4));
        mobSpawns.addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.VEX,65,2,4));

        BiomeGenerationSettings.PlainBuilder biomeBuilder = new BiomeGenerationSettings.PlainBuilder();
        biomeBuilder.addCarver(GenerationStep.Carving.AIR, context.lookup(Registries.CONFIGURED_CARVER).getOrThrow(Carvers.CANYON));
        // Features in the same decoration step are placed in the order they are added, so the fire
        // blob is placed before the lava lake.
        biomeBuilder.addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS,context.lookup(Registries.PLACED_FEATURE).getOrThrow(MysticismPlacedFeatures.FIRE_BLOB));
        biomeBuilder.addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS,context.lookup(Registries.PLACED_FEATURE).getOrThrow(MysticismPlacedFeatures.LAVA_LAKE));

        BiomeSpecialEffects.Builder effects = new BiomeSpecialEffects.Builder();

        // Unlike the other biomes, the fog (dark red), water (orange-red) and water fog (deeper
        // red) each get their own 0xRRGGBB value.
        effects.fogColor(0x330000);
        effects.waterColor(0xFF4500);
        effects.waterFogColor(0x660000);
        effects.skyColor(0x000000);

        effects.ambientLoopSound(SoundEvents.AMBIENT_NETHER_WASTES_LOOP);
        // Mood arguments are a 6000-tick delay, an 8-block search extent and a 2-block sound
        // offset.
        effects.ambientMoodSound(new AmbientMoodSettings(SoundEvents.AMBIENT_NETHER_WASTES_MOOD, 6000,8,2));
        // 0.0111 per tick is roughly one extra sound every 90 ticks.
        effects.ambientAdditionsSound(new AmbientAdditionsSettings(SoundEvents.AMBIENT_NETHER_WASTES_ADDITIONS,0.0111));
        effects.backgroundMusic(Musics.createGameMusic(SoundEvents.MUSIC_BIOME_NETHER_WASTES));
        effects.ambientParticle(new AmbientParticleSettings(ParticleTypes.FLAME, 0.0025F));

        // Consumes the built generation, effects and spawn objects, so every builder step above
        // must run first.
        return (new Biome.BiomeBuilder())
                .hasPrecipitation(false)
                .generationSettings(biomeBuilder.build())
                .downfall(0.0F).temperature(0.6F)
                .temperatureAdjustment(Biome.TemperatureModifier.NONE)
                .specialEffects(effects.build())
                .mobSpawnSettings(mobSpawns.build())
                .build();
    }
}
