package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's class_2964 (ChorusPlantFeature, net.minecraft.world.gen.feature.ChorusPlantFeature). */
public class class_2964 extends class_3031<class_3111> {
    public class_2964(Codec<class_3111> codec) {
        super(codec);
    }

    /** The chorus blocks are not part of this stand-in, so nothing is placed. */
    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        return false;
    }
}
