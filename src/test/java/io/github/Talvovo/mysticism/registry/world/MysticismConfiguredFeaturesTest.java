/*
 * Runs each feature in MysticismConfiguredFeatures by hand in the Kamui level and counts the
 * blocks it leaves around its origin. Features stand 64 blocks apart along x, so each ±12 count
 * area is clear of the next one. The four blobs that name a ground get a 21 by 21 pad of that
 * block first. They are also run 200 blocks away with no pad, where they must place nothing. The
 * other features run on whatever the level has at y 100.
 */
package io.github.Talvovo.mysticism.registry.world;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** The mod's configured features place their blocks when the world generation asks, on the ground each accepts. */
class MysticismConfiguredFeaturesTest {
    @Test
    void eachFeaturePlacesBlocksOnItsGround() {
        class_3218 level = TestHost.start().server.method_3847(MysticismDimensions.KAMUI_DIMENSION);
        // LinkedHashMap keeps insertion order, so the x offsets are fixed: FIRE_BLOB at 64,
        // WATER_BLOB at 128, and so on up to KAMUI_CUBE at 576 as the ninth entry.
        Map<class_5321<class_2975<?, ?>>, class_2248> grounds = new LinkedHashMap<>();
        grounds.put(MysticismConfiguredFeatures.FIRE_BLOB, class_2246.field_10515);
        grounds.put(MysticismConfiguredFeatures.WATER_BLOB, class_2246.field_10566);
        grounds.put(MysticismConfiguredFeatures.EARTH_BLOB, class_2246.field_10102);
        grounds.put(MysticismConfiguredFeatures.WIND_BLOB, class_2246.field_10340);
        // A null ground means no pad is laid, and placed then counts every block that is not
        // empty.
        grounds.put(MysticismConfiguredFeatures.SPATIAL_BLOB, null);
        grounds.put(MysticismConfiguredFeatures.LAVA_LAKE, null);
        grounds.put(MysticismConfiguredFeatures.PODZOL_LAKE, null);
        grounds.put(MysticismConfiguredFeatures.COARSE_LAKE, null);
        grounds.put(MysticismConfiguredFeatures.KAMUI_CUBE, null);
        var registry = TestHost.start().server.method_30611().method_30530(class_7924.field_41239);
        int x = 0;
        for (var entry : grounds.entrySet()) {
            // x grows before it is used, so the first origin is at 64, not 0.
            x += 64;
            class_2338 origin = new class_2338(x, 100, 0);
            if (entry.getValue() != null) {
                // The pad spans -10 to 10 on x and z, one block under the origin, inside the ±12
                // area that placed scans.
                for (int dx = -10; dx <= 10; dx++)
                    for (int dz = -10; dz <= 10; dz++) level.method_8652(origin.method_10069(dx, -1, dz), entry.getValue().method_9564(), 2);
                // Without its ground below, the feature finds nowhere to stand.
                registry.method_29107(entry.getKey()).method_12862(level, null, class_5819.method_43049(1), origin.method_10069(0, 0, 200));
                // With the same seed and the same feature but no pad, the count must be 0. The
                // feature key serves as the failure message.
                assertEquals(0, placed(level, origin.method_10069(0, 0, 200), entry.getValue()), entry.getKey().toString());
            }
            // Seed 1 again gives this run the same random sequence as the padless run, so only the
            // ground differs between them.
            registry.method_29107(entry.getKey()).method_12862(level, null, class_5819.method_43049(1), origin);
            assertTrue(placed(level, origin, entry.getValue()) > 0, entry.getKey().toString());
        }
    }

    /**
     * Counts blocks in the 25 by 25 columns around origin, from method_31607 up to but not
     * including method_31600. A block counts if method_26215 is false for it and, when a ground is
     * given, it is not that block, so the pad itself never counts. With a null ground, blocks
     * already there count as well.
     */
    private static int placed(class_3218 level, class_2338 origin, class_2248 ground) {
        int count = 0;
        for (int dx = -12; dx <= 12; dx++)
            for (int dz = -12; dz <= 12; dz++)
                for (int y = level.method_31607(); y < level.method_31600(); y++) {
                    var state = level.method_8320(new class_2338(origin.method_10263() + dx, y, origin.method_10260() + dz));
                    if (!state.method_26215() && (ground == null || !state.method_27852(ground))) count++;
                }
        return count;
    }
}
