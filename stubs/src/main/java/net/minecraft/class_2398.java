package net.minecraft;

/** Stand-in for Minecraft's class_2398 (ParticleTypes, net.minecraft.particle.ParticleTypes): the vanilla particle types the code names, registered. */
public class class_2398 {
    /**
     * These anonymous types carry no codecs for their options, where Minecraft builds its dust and
     * block particle types with codecs.
     */
    public static final class_2396<class_2390> field_11212 = register("dust", new class_2396<>(false) {});
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<>(false) {});
    // Named only by their fields in the code; registered under those names.
    public static final class_2400 field_11201 = register("field_11201", new class_2400(false));
    public static final class_2400 field_11204 = register("field_11204", new class_2400(false));
    public static final class_2400 field_11205 = register("field_11205", new class_2400(false));
    public static final class_2400 field_11207 = register("field_11207", new class_2400(false));
    public static final class_2400 field_11208 = register("field_11208", new class_2400(false));
    public static final class_2400 field_11209 = register("field_11209", new class_2400(false));
    public static final class_2400 field_11211 = register("field_11211", new class_2400(false));
    public static final class_2400 field_11219 = register("field_11219", new class_2400(false));
    public static final class_2400 field_11221 = register("field_11221", new class_2400(false));
    public static final class_2400 field_11227 = register("field_11227", new class_2400(false));
    public static final class_2400 field_11236 = register("field_11236", new class_2400(false));
    public static final class_2400 field_11240 = register("field_11240", new class_2400(false));
    public static final class_2400 field_11241 = register("field_11241", new class_2400(false));
    public static final class_2400 field_11249 = register("field_11249", new class_2400(false));
    public static final class_2400 field_11251 = register("field_11251", new class_2400(false));
    public static final class_2400 field_17741 = register("field_17741", new class_2400(false));
    public static final class_2400 field_17909 = register("field_17909", new class_2400(false));
    public static final class_2400 field_18306 = register("field_18306", new class_2400(false));
    public static final class_2400 field_22247 = register("field_22247", new class_2400(false));
    public static final class_2400 field_23956 = register("field_23956", new class_2400(false));
    public static final class_2400 field_28013 = register("field_28013", new class_2400(false));
    public static final class_2400 field_29644 = register("field_29644", new class_2400(false));
    public static final class_2400 field_50245 = register("field_50245", new class_2400(false));
    public static final class_2400 field_50252 = register("field_50252", new class_2400(false));

    private static <T extends class_2396<?>> T register(String id, T type) {
        return class_2378.method_10226(class_7923.field_41180, id, type);
    }
}
