/*
 * Starts the test server, takes both levels by their MysticismDimensions keys and samples each
 * level's biomes on a wide grid. The set of keys found is compared with the expected biomes. The
 * test then ticks the server and checks that the realm's method_8532 value has not moved.
 */
package io.github.Talvovo.mysticism.registry.dimension;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_1959;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/** The Elemental Realm and the Kamui dimension exist as levels, with their own biomes and a fixed time. */
class MysticismDimensionsTest {
    /**
     * Samples 65 by 65 points, with x and z from -2048 to 2048 in steps of 64 at height 64, and
     * keeps each distinct biome key. orElseThrow fails on a holder with no key.
     */
    private static Set<class_5321<class_1959>> biomesAround(class_3218 level) {
        Set<class_5321<class_1959>> found = new HashSet<>();
        for (int x = -2048; x <= 2048; x += 64)
            for (int z = -2048; z <= 2048; z += 64) found.add(level.method_23753(new class_2338(x, 64, z)).method_40230().orElseThrow());
        return found;
    }

    @Test
    void bothDimensionsExistWithTheirBiomes() {
        class_3218 realm = TestHost.start().server.method_3847(MysticismDimensions.ELEMENTAL_REALM);
        class_3218 kamui = TestHost.start().server.method_3847(MysticismDimensions.KAMUI_DIMENSION);
        // Set equality means every listed biome must show up in the sample, and no other biome
        // may.
        assertEquals(Set.of(MysticismBiomes.FIRE_BIOME, MysticismBiomes.WATER_BIOME, MysticismBiomes.EARTH_BIOME, MysticismBiomes.WIND_BIOME,
                MysticismBiomes.SPACE_BIOME, MysticismBiomes.LIGHT_BIOME, MysticismBiomes.DARKNESS_BIOME), biomesAround(realm));
        assertEquals(Set.of(MysticismBiomes.KAMUI_BIOME), biomesAround(kamui));

        // method_8532 must read the same before and after five ticks.
        long time = realm.method_8532();
        TestHost.start().tick(5);
        assertEquals(time, realm.method_8532());
        assertTrue(realm.method_8597().method_29960());
    }
}
