/*
 * Fills one tall box in the chunk that holds the origin, using the same field_10235 state as
 * CYAN_TERRACOTTA in KamuiDimension.Rules. The box is inset 1..4 blocks on x and z, starts at Y
 * -64 and rises 72..130 blocks, capped below method_31600(). fillBox clamps Y to the level's range
 * before writing. The method always returns true.
 */
package io.github.Talvovo.mysticism.world.features;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3532;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class KamuiCubeFeature extends class_3031<class_3111> {
    public KamuiCubeFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();

        class_2680 BLOCK = class_2246.field_10235.method_9564();

        // Base chunk bounds
        final int chunkMinX = origin.method_10263() & ~15;
        // & ~15 clears the low four bits, rounding down to a multiple of 16, negative values
        // included: -5 becomes -16.
        final int chunkMinZ = origin.method_10260() & ~15;

        final int baseY = -64;
        final int minHeight = 72;
        final int maxHeight = 130;

        // Per-column inset to avoid perfectly filling the chunk
        int padX = 1 + random.method_43048(4); // 1..4
        int padZ = 1 + random.method_43048(4); // 1..4

        int x0 = chunkMinX + padX;
        int z0 = chunkMinZ + padZ;
        // The span is 16 - 2 * pad blocks; with chunkMinX 32 and padX 2 it covers x 34..45, twelve
        // blocks.
        int x1 = chunkMinX + 15 - padX;
        int z1 = chunkMinZ + 15 - padZ;

        // Random height, clamped to world
        int height = class_3532.method_15395(random, minHeight, maxHeight);
        int y0 = baseY; // keep base at -64
        // For height 100 this gives y1 = -64 + 100 - 1 = 35.
        int y1 = Math.min(level.method_31600() - 1, y0 + height - 1); // cap to build height

        fillBox(level, x0, y0, z0, x1, y1, z1, BLOCK);
        return true;
    }

    /**
     * Orders each pair with min/max, so corners may come in either order. Y is clamped to
     * method_31607()..method_31600() - 1; if that leaves minY above maxY, nothing is written.
     */
    private static void fillBox(class_5281 level, int x0, int y0, int z0, int x1, int y1, int z1, class_2680 state) {
        int minX = Math.min(x0, x1);
        int maxX = Math.max(x0, x1);
        int minY = Math.max(level.method_31607(), Math.min(y0, y1));
        int maxY = Math.min(level.method_31600() - 1, Math.max(y0, y1));
        int minZ = Math.min(z0, z1);
        int maxZ = Math.max(z0, z1);

        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    pos.method_10103(x, y, z);
                    level.method_8652(pos, state, 2); // flags: 2 = send to clients
                }
            }
        }
    }
}
