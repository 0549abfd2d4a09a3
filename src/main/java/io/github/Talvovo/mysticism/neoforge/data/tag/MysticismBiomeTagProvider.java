package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.data.MysticismBiomeTags;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class MysticismBiomeTagProvider extends BiomeTagsProvider {
    public MysticismBiomeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, completableFuture, "mysticism", existingFileHelper);
    }

    /**
     * IS_MOUNTAIN is added as a tag reference, so mountain biomes that other packs add also count
     * for okami spawning.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        //okami can spawn on all mountains
        tag(MysticismBiomeTags.EntitySpawn.OKAMI).addTag(BiomeTags.IS_MOUNTAIN);
        //elemental entities can spawn on these biomes
        tag(MysticismBiomeTags.EntitySpawn.FIRE_BIOME).add(MysticismBiomes.FIRE_BIOME);
        tag(MysticismBiomeTags.EntitySpawn.WIND_BIOME).add(MysticismBiomes.WIND_BIOME);
        tag(MysticismBiomeTags.EntitySpawn.EARTH_BIOME).add(MysticismBiomes.EARTH_BIOME);
        tag(MysticismBiomeTags.EntitySpawn.SPACE_BIOME).add(MysticismBiomes.SPACE_BIOME);
        tag(MysticismBiomeTags.EntitySpawn.DARKNESS_BIOME).add(MysticismBiomes.DARKNESS_BIOME);
        // Water and light biomes are covered only by this aggregate tag; neither has an element
        // tag of its own.
        tag(MysticismBiomeTags.EntitySpawn.ELEMENTAL_REALM).add(
                MysticismBiomes.DARKNESS_BIOME,
                MysticismBiomes.WIND_BIOME,
                MysticismBiomes.WATER_BIOME,
                MysticismBiomes.FIRE_BIOME,
                MysticismBiomes.LIGHT_BIOME,
                MysticismBiomes.SPACE_BIOME,
                MysticismBiomes.EARTH_BIOME
        );
        // This is a vanilla biome, not a mod one.
        tag(MysticismBiomeTags.OreSpawn.ICE_SPIKES).add(Biomes.ICE_SPIKES);
        // This is a reference, not a copy of the list, so TALVOVO follows later changes to
        // ELEMENTAL_REALM, including entries other packs merge into it.
        tag(MysticismBiomeTags.EntitySpawn.TALVOVO).addTag(
                MysticismBiomeTags.EntitySpawn.ELEMENTAL_REALM
        );

    }
}
