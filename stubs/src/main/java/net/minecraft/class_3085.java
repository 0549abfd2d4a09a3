package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's class_3085 (LakeFeature, net.minecraft.world.gen.feature.LakeFeature): a small basin of fluid in a rim of barrier blocks. */
public class class_3085 extends class_3031<class_3085.class_6788> {
    public class_3085(Codec<class_6788> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_6788> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        class_6788 config = context.method_33656();
        // Radius 3 of fluid, two deep below origin, inside a radius-4 rim and a floor of barrier.
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                int d = dx * dx + dz * dz;
                if (d > 16) continue;
                for (int dy = -3; dy <= -1; dy++) {
                    class_2338 pos = new class_2338(origin.method_10263() + dx, origin.method_10264() + dy, origin.method_10260() + dz);
                    class_4651 provider = d <= 9 && dy > -3 ? config.fluid : config.barrier;
                    world.method_8652(pos, provider.method_23455(random, pos), 2);
                }
            }
        }
        return true;
    }

    /** Stand-in for LakeFeature.Config: the fluid and barrier providers. */
    public static class class_6788 implements class_3037 {
        /** Configs are kept as objects here and never encoded, so there is no codec behind this. */
        public static final Codec<class_6788> field_35706 = null;
        final class_4651 fluid;
        final class_4651 barrier;

        public class_6788(class_4651 fluid, class_4651 barrier) {
            this.fluid = fluid;
            this.barrier = barrier;
        }
    }
}
