/*
 * Builds a tapering stone pillar. It first drops from the origin onto a supporting block of the
 * accepted base type. It then stacks square layers upward, picking a random block from BLOCKS for
 * each layer.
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

public class StoneMountainFeature extends class_3031<class_3111> {
    /**
     * Each layer draws one state from these four blocks with equal odds, so a layer is uniform but
     * layers differ from each other.
     */
    private final List<class_2680> BLOCKS = ImmutableList.of(class_2246.field_10340.method_9564(), class_2246.field_10445.method_9564(), class_2246.field_10115.method_9564(), class_2246.field_9989.method_9564());

    public StoneMountainFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_2338 blockPos = context.method_33655();
        class_5281 levelAccessor = context.method_33652();
        class_5819 randomSource = context.method_33654();

        // The scan moves down while the block below is air or not the accepted base. It stops
        // three blocks above the world's bottom, so the scan cannot run out of the world.
        while (blockPos.method_10264() > levelAccessor.method_31607() + 3 && (levelAccessor.method_22347(blockPos.method_10074()) || !isValidBase(levelAccessor, blockPos.method_10074()))) {
            blockPos = blockPos.method_10074();
        }

        // Reaching that floor means no base was found, so nothing is placed.
        if (blockPos.method_10264() <= levelAccessor.method_31607() + 3) {
            return false;
        }

        // nextInt(34) gives 0 to 33, so the height runs from 12 to 45 layers.
        int height = 12 + randomSource.method_43048(34); // Adjust the height range as needed
        int radius = 4; // Base radius
        // Building starts one block above the landing spot, so the base block itself is kept.
        class_2338 currentPos = blockPos.method_10084();

        for (int y = 0; y < height; y++) {
            // Integer division shrinks the radius by one every 8 layers. For example, y=0–7 gives
            // 4, y=8–15 gives 3, and from y=32 on it is 0, leaving a one-block column.
            int currentRadius = Math.max(0, radius - (y / 8)); // Decrease radius as it goes up
            class_2680 blockState = BLOCKS.get(randomSource.method_43048(BLOCKS.size()));

            for (class_2338 pos : class_2338.method_10097(
                    currentPos.method_10069(-currentRadius, 0, -currentRadius),
                    currentPos.method_10069(currentRadius, 0, currentRadius))) {

                // Only positions in the layer's square whose squared distance from the center is
                // within the bound are filled, which rounds the square toward a disc.
                if (pos.method_10262(currentPos) <= currentRadius * currentRadius + randomSource.method_43058()) {    // Randomize the shape a bit
                    levelAccessor.method_8652(pos, blockState, 4);
                }
            }
            currentPos = currentPos.method_10084();
        }

        return true;
    }

    /**
     * Only one block type counts as a valid base.
     */
    private boolean isValidBase(class_5281 levelAccessor, class_2338 pos) {
        class_2680 blockState = levelAccessor.method_8320(pos);
        return blockState.method_27852(class_2246.field_10340);
    }
}
