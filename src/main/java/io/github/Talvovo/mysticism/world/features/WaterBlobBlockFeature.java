/*
 * Scatters a small cluster of blocks onto ground of an accepted type. It drops from the origin
 * until the block below is one of three accepted surfaces. It then either sets one ice ore block
 * on a rare roll or grows three small rounded blobs of one block type. Each blob's center moves
 * randomly after it is placed.
 */
package io.github.Talvovo.mysticism.world.features;

import com.google.common.collect.ImmutableList;

import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class WaterBlobBlockFeature extends class_3031<class_3111> {
    public WaterBlobBlockFeature() {
        super(class_3111.field_24893);
    }


    /**
     * A new list is built on each call. Its order matters: ice ore must stay last, because the
     * common pick excludes the final index.
     */
    private List<class_2680> getBlocks() {
        return ImmutableList.of(class_2246.field_10295.method_9564(), class_2246.field_10491.method_9564(),
                class_2246.field_10225.method_9564(), MysticismBlocks.ICE_ORE.get().method_9564());
    }

    @Override
    public boolean method_13151(class_5821<class_3111> featurePlaceContext) {
        class_2338 blockPos = featurePlaceContext.method_33655();
        class_5281 levelAccessor = featurePlaceContext.method_33652();
        class_5819 randomSource = featurePlaceContext.method_33654();

        // The descent stops three blocks above the world's bottom, which keeps the scan inside the
        // world.
        while (blockPos.method_10264() > levelAccessor.method_31607() + 3) {
            if (levelAccessor.method_22347(blockPos.method_10074()) || !isValidPosition(levelAccessor, blockPos.method_10074())) {
                blockPos = blockPos.method_10074();
            } else {
                break;
            }
        }

        // Reaching that floor means no accepted ground was found, so the feature reports failure
        // without placing blocks.
        if (blockPos.method_10264() <= levelAccessor.method_31607() + 3) {
            return false;
        } else {

            int blockCount = 3;
            class_2680 blockState;
            // The roll takes about 5% of placements. In that case a single ice ore is placed with
            // one iteration, instead of three blobs.
            if (randomSource.method_43057() < 0.05f) {
                blockState = MysticismBlocks.ICE_ORE.get().method_9564();
                blockCount = 1;
            } else {
                // The last entry (ice ore) is excluded; it only comes from the rare roll above
                blockState = getBlocks().get(randomSource.method_43048(getBlocks().size() - 1));
            }

            for (int i = 0; i < blockCount; ++i) {
                // Each offset is 0 or 1 and sets the half-size of the box scanned on that axis.
                int dx = randomSource.method_43048(2);
                int dy = randomSource.method_43048(2);
                int dz = randomSource.method_43048(2);
                // The radius grows with the offsets. If all three are 0, the radius is 0.5 and the
                // squared bound is 0.25, so only the center is set. If all are 1, the radius is
                // 1.499 and the bound is about 2.25. That fills the center, its 6 face and 12 edge
                // neighbours, but not the 8 corners at squared distance 3.
                float radius = (float) (dx + dy + dz) * 0.333F + 0.5F;

                // The ice ore path skips the blob shape and sets just the one block at the current
                // position.
                if (blockState == MysticismBlocks.ICE_ORE.get().method_9564()) {
                    levelAccessor.method_8652(blockPos, blockState, 4);
                } else {
                    for (class_2338 target : class_2338.method_10097(blockPos.method_10069(-dx, -dy, -dz), blockPos.method_10069(dx, dy, dz))) {
                        if (target.method_10262(blockPos) < radius * radius) {
                            levelAccessor.method_8652(target, blockState, 4);
                        }
                    }
                }

                // The next center shifts by -1 or 0 on each axis, so later blobs creep down and
                // toward negative x and z.
                blockPos = blockPos.method_10069(-1 + randomSource.method_43048(2), -randomSource.method_43048(2), -1 + randomSource.method_43048(2));
            }

            return true;
        }
    }

    /**
     * Only these three block types can stop the downward scan.
     */
    private boolean isValidPosition(class_5281 levelAccessor, class_2338 pos) {
        class_2680 blockState = levelAccessor.method_8320(pos);
        return (blockState.method_27852(class_2246.field_10566) || blockState.method_27852(class_2246.field_10102) || blockState.method_27852(class_2246.field_10520));
    }
}
