package net.minecraft;

/** Stand-in for Minecraft's class_3468 (Stats, net.minecraft.stat.Stats): the vanilla stat types and custom stats the code names, registered. */
public class class_3468 {
    public static final class_3448<class_1792> field_15372 = registerType("used", class_7923.field_41178);
    public static final class_3448<class_1299<?>> field_15403 = registerType("killed", class_7923.field_41177);
    public static final class_3448<class_2960> field_15419 = registerType("custom", class_7923.field_41183);
    // Named only by its field in the code; registered under that name.
    public static final class_2960 field_19257 = register("field_19257");

    private static class_2960 register(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        class_2378.method_10230(class_7923.field_41183, identifier, identifier);
        field_15419.method_14956(identifier);
        return identifier;
    }

    private static <T> class_3448<T> registerType(String id, class_2378<T> registry) {
        return class_2378.method_10226(class_7923.field_41193, id, new class_3448<>(registry, class_2561.method_43471("stat_type.minecraft." + id)));
    }
}
