/*
 * Grows a chain of up to 24 single-block steps, each placed next to the previous one as either
 * END_STONE_BRICKS or END_ROD. A start Y outside 84..128 is replaced by 84 +
 * random.method_39332(2, 26). At every step getDirection picks a neighbour and the chain ends if
 * it returns null. The result is true once any placement call has returned true.
 */
package io.github.Talvovo.mysticism.world.features;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class FloatingDebrisSpatialFeature extends class_3031<class_3111> {
    public FloatingDebrisSpatialFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_2338 pos = context.method_33655();
        class_5281 level = context.method_33652();
        class_5819 random = context.method_33654();

        if (pos.method_10264() < 84 || pos.method_10264() > 128) {
            int newY = 84 + random.method_39332(2, 26);
            pos = new class_2338(pos.method_10263(), newY, pos.method_10260());
        }

        class_2680 END_STONE_BRICKS = class_2246.field_10462.method_9564();
        class_2680 END_ROD = class_2246.field_10455.method_9564();

        class_2338 lastPos = pos;
        boolean placed = false;
        for (int i = 0; i < 24; i++) {
            // The early exit is only checked from i = 11 on, so unless getDirection fails first
            // the chain has at least 11 placements.
            if (random.method_43057() < 0.2F && i > 10) {
                break;
            }

            class_2350 direction = getDirection(level, pos, lastPos, random);

            if (direction == null) {
                break;
            }

            pos = pos.method_10093(direction);
            lastPos = pos;

            // The |= keeps placed true after the first successful call.
            placed |= level.method_8652(pos, random.method_43057() > 0.5F ? END_STONE_BRICKS : END_ROD, 4);
        }

        return placed;
    }

    /**
     * A direction is returned only when the neighbour in that direction satisfies
     * level.method_22347 and flag1 is false. After four random picks with no match it returns
     * null, which ends the chain.
     */
    private class_2350 getDirection(class_5281 level, class_2338 pos, class_2338 lastPos, class_5819 random) {
        for (int i = 0; i < 4; i++) {
            class_2350 direction = class_2350.method_10162(random);

            boolean flag1 = pos.method_10093(direction) == lastPos;
            boolean flag2 = !level.method_22347(pos.method_10093(direction));

            if (!flag1 && !flag2) {
                return direction;
            }
        }
        return null;
    }
}
