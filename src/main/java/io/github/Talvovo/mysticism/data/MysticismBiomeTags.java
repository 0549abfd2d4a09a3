/*
 * Defines biome tag keys in the "mysticism" namespace, grouped into EntitySpawn and OreSpawn. Each
 * field runs modTag, which adds the namespace, and then create, which binds the id to
 * class_7924.field_41236.
 */
package io.github.Talvovo.mysticism.data;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class MysticismBiomeTags {
    static class_6862<class_1959> modTag(String path) {
        return create(class_2960.method_60655("mysticism", path));
    }

    /**
     * Takes a full id, so a tag in another namespace can be made here without going through
     * modTag.
     */
    static class_6862<class_1959> create(class_2960 id) {
        return class_6862.method_40092(class_7924.field_41236, id);
    }

    /**
     * Paths are used exactly as written: OKAMI becomes mysticism:okami_spawn, while
     * ELEMENTAL_REALM and ICE_SPIKES carry no _spawn suffix.
     */
    public static class EntitySpawn {
        public static class_6862<class_1959> OKAMI = modTag("okami_spawn");
        public static class_6862<class_1959> TALVOVO = modTag("talvovo_spawn");
        public static class_6862<class_1959> FIRE_BIOME = modTag("fire_biome_spawn");
        public static class_6862<class_1959> WIND_BIOME = modTag("wind_biome_spawn");
        public static class_6862<class_1959> EARTH_BIOME = modTag("earth_biome_spawn");
        public static class_6862<class_1959> SPACE_BIOME = modTag("space_biome_spawn");
        public static class_6862<class_1959> DARKNESS_BIOME = modTag("darkness_biome_spawn");
        public static class_6862<class_1959> ELEMENTAL_REALM = modTag("elemental_realm");
    }

    public static class OreSpawn {
        public static class_6862<class_1959> ICE_SPIKES = modTag("ice_spikes");
    }
}
