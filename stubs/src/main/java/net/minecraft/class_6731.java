package net.minecraft;

/** Stand-in for Minecraft's class_6731 (NoiseParametersKeys, net.minecraft.world.gen.noise.NoiseParametersKeys): keys of the base-game noises the code reads. */
public class class_6731 {
    public static final class_5321<class_5216.class_5487> field_35389 = method_39174("temperature");
    public static final class_5321<class_5216.class_5487> field_35390 = method_39174("vegetation");
    public static final class_5321<class_5216.class_5487> field_35391 = method_39174("continentalness");
    public static final class_5321<class_5216.class_5487> field_35392 = method_39174("erosion");
    public static final class_5321<class_5216.class_5487> field_35394 = method_39174("offset");

    private static class_5321<class_5216.class_5487> method_39174(String id) {
        return class_5321.method_29179(class_7924.field_41244, class_2960.method_60656(id));
    }
}
