/*
 * Places a lake by handing the context to the game's built-in lake feature, with the water and
 * coarse-dirt configuration from waterCoarseDirtConfig.
 */
package io.github.Talvovo.mysticism.world.features;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_3031;
import net.minecraft.class_3085;
import net.minecraft.class_4651;
import net.minecraft.class_5821;

public class WaterCoarseDirtLakeFeature extends class_3031<class_3085.class_6788> {

    public WaterCoarseDirtLakeFeature(Codec<class_3085.class_6788> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3085.class_6788> context) {
        // If the built-in lake throws, the error is printed to stderr and false is returned, so
        // one failed lake does not stop generation.
        try {
            return class_3031.field_13573.method_13151(context);
        } catch (Exception e) {
            System.err.println("Failed to place lake: " + e);
            return false;
        }
    }

    /**
     * The first provider is the lake's fluid, water here. The second is its barrier, coarse dirt
     * here. Each gives a single fixed state.
     */
    public static class_3085.class_6788 waterCoarseDirtConfig() {
        return new class_3085.class_6788(
                class_4651.method_38433(class_2246.field_10382.method_9564()),
                class_4651.method_38433(class_2246.field_10253.method_9564())
        );
    }
}
