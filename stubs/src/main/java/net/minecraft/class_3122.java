package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's class_3122 (OreFeature, net.minecraft.world.gen.feature.OreFeature): turns target blocks near the origin into ore. */
public class class_3122 extends class_3031<class_3124> {
    public class_3122(Codec<class_3124> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3124> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        class_3124 config = context.method_33656();
        boolean placed = false;
        // A random walk of size steps from the origin; each matching block on the way is replaced.
        int x = origin.method_10263(), y = origin.method_10264(), z = origin.method_10260();
        for (int i = 0; i < config.field_13723; i++) {
            class_2338 pos = new class_2338(x, y, z);
            class_2680 state = world.method_8320(pos);
            for (class_3124.class_5876 target : config.field_29063) {
                if (target.field_29068.method_16768(state, random)) {
                    world.method_8652(pos, target.field_29069, 2);
                    placed = true;
                    break;
                }
            }
            x += random.method_43048(3) - 1;
            y += random.method_43048(3) - 1;
            z += random.method_43048(3) - 1;
        }
        return placed;
    }
}
