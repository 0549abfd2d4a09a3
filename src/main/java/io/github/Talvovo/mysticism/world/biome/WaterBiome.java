/*
 * Builds the data-generation definition of a rain-free biome in three parts that feed one
 * BiomeBuilder: a mob spawn list with spawn costs, generation settings holding one carver and
 * three lake-style features, and special effects for colour, sound, music and bubble particles.
 * The carver and features are fetched by key from the bootstrap context, so those keys must
 * already be registered there or getOrThrow fails while the biome is built.
 */
package io.github.Talvovo.mysticism.world.biome;

import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;
import io.github.manasmods.tensura.particle.option.SimpleBubbleParticleOptions;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;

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

public class WaterBiome {

    public static Biome create(BootstrapContext<?> context) {

        // SpawnerData takes the entity type, its weight, and the minimum and maximum group size,
        // so frogs arrive one or two at a time.
        MobSpawnSettings.Builder mobSpawnBuilder = new MobSpawnSettings.Builder();
        // Weights are relative within MONSTER: this 20, TALVOVO at 1 and VEX at 65 total 86, so a
        // monster pick lands on this frog about 20 times in 86.
        mobSpawnBuilder.addSpawn(MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(MonsterEntityTypes.AQUA_FROG.get(), 20, 1, 2));
        // Spawn charge and energy budget limit how densely this type packs; TALVOVO below costs
        // twice as much.
        mobSpawnBuilder.addMobCharge(MonsterEntityTypes.AQUA_FROG.get(), 2D, 2D);
        // With a weight of 1 out of the 86 in MONSTER, TALVOVO is chosen about once in 86 monster
        // picks and always spawns alone.
        mobSpawnBuilder.addSpawn(MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(MysticismMonsterEntityTypes.TALVOVO.get(), 1, 1, 1));
        mobSpawnBuilder.addMobCharge(MysticismMonsterEntityTypes.TALVOVO.get(), 4D, 4D);
        // ALLAY is the only CREATURE entry, so every creature pick here yields allays, in groups
        // of two to four.
        mobSpawnBuilder.addSpawn(MobCategory.CREATURE,
                new MobSpawnSettings.SpawnerData(EntityType.ALLAY, 45, 2, 4));
        mobSpawnBuilder.addSpawn(MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(EntityType.VEX, 65, 2, 4));
        // Built once and passed below as the ambient particle, which floats at a probability of
        // 0.0025.
        SimpleBubbleParticleOptions particle = new SimpleBubbleParticleOptions(0.4F, 0.8F, 1.0F, 0.5F, 0.02F, 60);
        BiomeGenerationSettings.PlainBuilder biomeBuilder = new BiomeGenerationSettings.PlainBuilder();
        // The canyon carver runs in the AIR carving step, and all three features share the
        // LOCAL_MODIFICATIONS step, where they are applied in the order they are added.
        biomeBuilder
                .addCarver(GenerationStep.Carving.AIR, context.lookup(Registries.CONFIGURED_CARVER)
                                .getOrThrow(Carvers.CANYON))
                .addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS, context.lookup(Registries.PLACED_FEATURE)
                                .getOrThrow(MysticismPlacedFeatures.WATER_BLOB))
                .addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS, context.lookup(Registries.PLACED_FEATURE)
                        .getOrThrow(MysticismPlacedFeatures.PODZOL_LAKE))
                .addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS, context.lookup(Registries.PLACED_FEATURE)
                        .getOrThrow(MysticismPlacedFeatures.COARSE_LAKE));
        // Fog, water and water fog use one shared colour, and a sky colour of 0 gives black. The
        // mood sound waits 6000 ticks, searches 8 blocks and is offset by 2. The additions sound
        // has a 0.00111 chance per tick, which is about once every 900 ticks.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .fogColor(0x1443F2)
                .waterColor(0x1443F2)
                .waterFogColor(0x1443F2)
                .skyColor(0)
                .ambientMoodSound(new AmbientMoodSettings(SoundEvents.AMBIENT_NETHER_WASTES_MOOD, 6000, 8, 2))
                .ambientAdditionsSound(new AmbientAdditionsSettings(SoundEvents.AMBIENT_NETHER_WASTES_ADDITIONS, 0.00111D))
                .backgroundMusic(Musics.createGameMusic(SoundEvents.MUSIC_BIOME_NETHER_WASTES))
                .ambientParticle(new AmbientParticleSettings(particle, 0.0025F))
                .build();
        // Precipitation is off and downfall is 0, so no rain or snow falls here; the temperature
        // stays at 0.6 with no modifier.
        return new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .generationSettings(biomeBuilder.build())
                .downfall(0F)
                .temperature(0.6F)
                .temperatureAdjustment(Biome.TemperatureModifier.NONE)
                .specialEffects(effects)
                .mobSpawnSettings(mobSpawnBuilder.build())
                .build();
    }


}
