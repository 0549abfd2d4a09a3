/*
 * Places up to three small overlapping blobs of one state chosen from BLOCKS. The start walks down
 * like ErodedRockMoundFeature, but stops on isValidPosition's blocks. Each of three passes fills
 * the positions in a box of half-size dx, dy, dz (each 0 or 1) whose method_10262 to the centre is
 * below radius squared. It then moves the centre for the next pass.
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

public class FireBlockBlobFeature extends class_3031<class_3111> {
    private final List<class_2680> BLOCKS = ImmutableList.of(
            class_2246.field_10164.method_9564(),
            class_2246.field_22091.method_9564(),
            class_2246.field_23869.method_9564(),
            class_2246.field_10092.method_9564()
    );

    public FireBlockBlobFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_2338 pos = context.method_33655();
        class_5281 level = context.method_33652();
        class_5819 random = context.method_33654();

        while (pos.method_10264() > level.method_31607() + 3 && (level.method_22347(pos.method_10074()) || !isValidPosition(level, pos.method_10074()))) {
            pos = pos.method_10074();
        }

        if (pos.method_10264() <= level.method_31607() + 3) {
            return false;
        }

        // Chosen once per call, so all three blobs use this state.
        class_2680 lanternBlockState = BLOCKS.get(random.method_43048(BLOCKS.size()));
        for (int i = 0; i < 3; i++) {
            int dx = random.method_43048(2);
            int dy = random.method_43048(2);
            int dz = random.method_43048(2);

            // For dx 1, dy 0, dz 1 the radius is 2 * 0.333 + 0.5 = 1.166. When all three are 0 the
            // box is just pos, so at most that one block is set.
            float radius = (float)(dx + dy + dz) * 0.333F + 0.5F;

            for (class_2338 blockPos : class_2338.method_10097(pos.method_10069(-dx, -dy, -dz), pos.method_10069(dx, dy, dz))) {
                if (blockPos.method_10262(pos) < radius * radius) {
                    level.method_8652(blockPos, lanternBlockState, 4);
                }
            }

            // x and z shift by -1 or 0 and y by 0 or -1, so the centre never moves up.
            pos = pos.method_10069((-1 + random.method_43048(2)), (-random.method_43048(2)), (-1 + random.method_43048(2)));
        }

        return true;
    }

    /**
     * field_22091 and field_23869 also appear in BLOCKS, so a new blob can settle on an earlier
     * one.
     */
    private boolean isValidPosition(class_5281 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        return state.method_27852(class_2246.field_22091) || state.method_27852(class_2246.field_23869) || state.method_27852(class_2246.field_10515);
    }
}
