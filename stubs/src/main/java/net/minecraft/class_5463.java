package net.minecraft;

/** Stand-in for Minecraft's class_5463 (ConfiguredCarvers, net.minecraft.world.gen.carver.ConfiguredCarvers): keys of the base-game carvers. */
public class class_5463 {
    public static final class_5321<class_2922<?>> field_33120 = class_5321.method_29179(class_7924.field_41238, class_2960.method_60656("canyon"));
}
