/*
 * Places a lake by handing the context to the game's built-in lake feature, with a lava-based
 * configuration from lavaLakeConfig.
 */
package io.github.Talvovo.mysticism.world.features;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_3031;
import net.minecraft.class_3085;
import net.minecraft.class_4651;
import net.minecraft.class_5821;

public class LavaLakeFeature extends class_3031<class_3085.class_6788> {

    public LavaLakeFeature(Codec<class_3085.class_6788> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3085.class_6788> context) {
        // Any exception from the built-in lake is reported on stderr and counted as not placed, so
        // world generation goes on.
        try {
            return class_3031.field_13573.method_13151(context);
        } catch (Exception e) {
            System.err.println("Failed to place lake: " + e);
            return false;
        }
    }

    /**
     * In the lake config, the first provider gives the fluid and the second gives the barrier,
     * each as one fixed block state.
     */
    public static class_3085.class_6788 lavaLakeConfig() {
        return new class_3085.class_6788(
                class_4651.method_38433(class_2246.field_10164.method_9564()),
                class_4651.method_38433(class_2246.field_10092.method_9564())
        );
    }
}
