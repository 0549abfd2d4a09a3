/*
 * Builds the data-generation definition of a rain-free biome by filling a spawn list, generation
 * settings and special effects, then joining them in one BiomeBuilder. The canyon carver and the
 * single WIND_BLOB feature are looked up by key from the bootstrap context, so generation fails if
 * either key is missing there. The sounds and music are reused from the nether wastes, while the
 * particles are small gusts.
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

public class WindBiome {

    public static Biome create(BootstrapContext<?> context) {

        MobSpawnSettings.Builder mobSpawnBuilder = new MobSpawnSettings.Builder();
        // In MONSTER the weights are 20 for the serpent, 1 for TALVOVO and 65 for VEX, 86 in all,
        // so a monster pick lands on the serpent about 20 times in 86, in groups of one or two.
        mobSpawnBuilder.addSpawn(MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(MonsterEntityTypes.FEATHERED_SERPENT.get(), 20, 1, 2));
        mobSpawnBuilder.addMobCharge(MonsterEntityTypes.FEATHERED_SERPENT.get(), 2D, 2D);
        // Weight 1 of 86 with a group size fixed at one, so it spawns rarely and always alone.
        mobSpawnBuilder.addSpawn(MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(MysticismMonsterEntityTypes.TALVOVO.get(), 1, 1, 1));
        // TALVOVO carries twice the spawn charge of the serpent, so fewer fit under the same
        // spawn budget.
        mobSpawnBuilder.addMobCharge(MysticismMonsterEntityTypes.TALVOVO.get(), 4D, 4D);
        // As the only CREATURE entry, allays take every creature pick, arriving two to four at a
        // time.
        mobSpawnBuilder.addSpawn(MobCategory.CREATURE,
                new MobSpawnSettings.SpawnerData(EntityType.ALLAY, 45, 2, 4));
        mobSpawnBuilder.addSpawn(MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(EntityType.VEX, 65, 2, 4));
        BiomeGenerationSettings.PlainBuilder biomeBuilder = new BiomeGenerationSettings.PlainBuilder();
        // The carver runs first in the AIR step, and WIND_BLOB is the only decoration, placed in
        // LOCAL_MODIFICATIONS.
        biomeBuilder
                .addCarver(GenerationStep.Carving.AIR, context.lookup(Registries.CONFIGURED_CARVER)
                                .getOrThrow(Carvers.CANYON))
                .addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS, context.lookup(Registries.PLACED_FEATURE)
                        .getOrThrow(MysticismPlacedFeatures.WIND_BLOB));
        // Besides a constant ambient loop, the additions sound has a 0.0111 chance per tick, about
        // once every 90 ticks. Small gust particles appear at a probability of 0.001.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .fogColor(0x008000)
                .waterColor(0x008000)
                .waterFogColor(0x008000)
                .skyColor(0)
                .ambientLoopSound(SoundEvents.AMBIENT_NETHER_WASTES_LOOP)
                .ambientMoodSound(new AmbientMoodSettings(SoundEvents.AMBIENT_NETHER_WASTES_MOOD, 6000, 8, 2))
                .ambientAdditionsSound(new AmbientAdditionsSettings(SoundEvents.AMBIENT_NETHER_WASTES_ADDITIONS, 0.0111D))
                .backgroundMusic(Musics.createGameMusic(SoundEvents.MUSIC_BIOME_NETHER_WASTES))
                .ambientParticle(new AmbientParticleSettings(ParticleTypes.SMALL_GUST, 0.001F))
                .build();
        // The climate is dry, with no precipitation and a downfall of 0, and held at a temperature
        // of 0.6 with no modifier.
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
