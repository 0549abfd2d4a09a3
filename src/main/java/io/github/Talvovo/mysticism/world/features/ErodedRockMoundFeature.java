/*
 * Places a rounded mound of blocks drawn at random from BLOCKS. method_13151 walks the origin down
 * while the block below satisfies level.method_22347 or fails isValidBase. It returns false if the
 * walk reaches three blocks above method_31607(), and otherwise fills a disc of columns whose
 * heights fall off with distance from the centre.
 */
package io.github.Talvovo.mysticism.world.features;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class ErodedRockMoundFeature extends class_3031<class_3111> {
    private final List<class_2680> BLOCKS = ImmutableList.of(
            class_2246.field_10534.method_9564(),
            class_2246.field_10415.method_9564(),
            class_2246.field_10184.method_9564(),
            class_2246.field_10340.method_9564()
    );

    public ErodedRockMoundFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_2338 origin = context.method_33655();
        class_5281 level = context.method_33652();
        class_5819 random = context.method_33654();

        while (origin.method_10264() > level.method_31607() + 3 && (level.method_22347(origin.method_10074()) || !isValidBase(level, origin.method_10074()))) {
            origin = origin.method_10074();
        }

        if (origin.method_10264() <= level.method_31607() + 3) {
            return false;
        }

        // As with the 1..4 pads in KamuiCubeFeature, radius is 3..7 and height is 2..4.
        int radius = 3 + random.method_43048(5);
        int height = 2 + random.method_43048(3);

        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double distance = Math.sqrt(dx * dx + dz * dz);
                // The extra 0.5 admits cells just past the radius; with radius 3, (3, 1) at
                // distance 3.16 is filled.
                if (distance <= radius + 0.5) {
                    // The base term shrinks linearly with distance; for height 4, radius 4 and
                    // distance 2 it is 4 * 0.5 = 2.0 before the random term. The int cast
                    // truncates toward zero, and since dy runs to columnHeight inclusive, even rim
                    // columns get their dy = 0 block.
                    int columnHeight = (int)(height * (1 - (distance / radius)) + random.method_43058());
                    for (int dy = 0; dy <= columnHeight; dy++) {
                        pos.method_10103(origin.method_10263() + dx, origin.method_10264() + dy, origin.method_10260() + dz);
                        // Each block is chosen separately, so a single column mixes all four
                        // states.
                        class_2680 state = BLOCKS.get(random.method_43048(BLOCKS.size()));
                        level.method_8652(pos, state, 2);
                    }
                }
            }
        }
        return true;
    }

    /**
     * field_10534 and field_10415 are in BLOCKS too, so the downward walk can stop on an earlier
     * mound.
     */
    private boolean isValidBase(class_5281 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        return state.method_27852(class_2246.field_10102) || state.method_27852(class_2246.field_10534) || state.method_27852(class_2246.field_10415);
    }
}
