package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's class_3111 (DefaultFeatureConfig, net.minecraft.world.gen.feature.DefaultFeatureConfig): the empty config. */
public class class_3111 implements class_3037 {
    public static final class_3111 field_13603 = new class_3111();
    /** Configs are kept as objects here and never encoded, so there is no codec behind this. */
    public static final Codec<class_3111> field_24893 = null;
}
