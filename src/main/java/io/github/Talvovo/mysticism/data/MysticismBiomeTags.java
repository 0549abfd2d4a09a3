package io.github.Talvovo.mysticism.data;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

/**
 * Every tag here resolves under the "mysticism" namespace, so OKAMI is read from
 * data/mysticism/tags/worldgen/biome/okami_spawn.json.
 */
public class MysticismBiomeTags {
    static TagKey<Biome> modTag(String path) {
        return create(ResourceLocation.fromNamespaceAndPath("mysticism", path));
    }

    static TagKey<Biome> create(ResourceLocation id) {
        return TagKey.create(Registries.BIOME, id);
    }

    public static class EntitySpawn {
        /**
         * These keys only name tags; which biomes they hold comes from the tag files.
         */
        public static TagKey<Biome> OKAMI = modTag("okami_spawn");
        public static TagKey<Biome> TALVOVO = modTag("talvovo_spawn");
        public static TagKey<Biome> FIRE_BIOME = modTag("fire_biome_spawn");
        public static TagKey<Biome> WIND_BIOME = modTag("wind_biome_spawn");
        public static TagKey<Biome> EARTH_BIOME = modTag("earth_biome_spawn");
        public static TagKey<Biome> SPACE_BIOME = modTag("space_biome_spawn");
        public static TagKey<Biome> DARKNESS_BIOME = modTag("darkness_biome_spawn");
        public static TagKey<Biome> ELEMENTAL_REALM = modTag("elemental_realm");
    }

    public static class OreSpawn {
        /**
         * Reuses a vanilla biome name as a path under the "mysticism" namespace, so it is a
         * separate tag from any vanilla one.
         */
        public static TagKey<Biome> ICE_SPIKES = modTag("ice_spikes");
    }
}
