package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;

/** Stand-in for Minecraft's class_3124 (OreFeatureConfig, net.minecraft.world.gen.feature.OreFeatureConfig): targets and vein size. */
public class class_3124 implements class_3037 {
    /** Configs are kept as objects here and never encoded, so there is no codec behind this. */
    public static final Codec<class_3124> field_24896 = null;
    public final List<class_5876> field_29063;
    public final int field_13723;
    public final float field_29064;

    public class_3124(List<class_5876> targets, int size, float discardOnAirChance) {
        this.field_29063 = targets;
        this.field_13723 = size;
        this.field_29064 = discardOnAirChance;
    }

    public class_3124(List<class_5876> targets, int size) {
        this(targets, size, 0.0F);
    }

    public static class_5876 method_33994(class_3825 test, class_2680 state) {
        return new class_5876(test, state);
    }

    /** Stand-in for OreFeatureConfig.Target: which blocks to replace, and with what. */
    public static class class_5876 {
        public final class_3825 field_29068;
        public final class_2680 field_29069;

        class_5876(class_3825 target, class_2680 state) {
            this.field_29068 = target;
            this.field_29069 = state;
        }
    }
}
