package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_5619 (EntityRenderers, net.minecraft.client.render.entity.EntityRenderers): renderer factories by entity type. */
public class class_5619 {
    private static final Map<class_1299<?>, class_5617<?>> field_27768 = new HashMap<>();

    public static <T extends class_1297> void method_32173(class_1299<? extends T> type, class_5617<T> factory) {
        field_27768.put(type, factory);
    }

    /** Builds one renderer per registered entity type. */
    public static Map<class_1299<?>, class_897<?>> method_32176(class_5617.class_5618 ctx) {
        Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
        field_27768.forEach((type, factory) -> renderers.put(type, factory.create(ctx)));
        return renderers;
    }

    /** Builds the player renderers, one per skin model. */
    public static Map<class_8685.class_7920, class_897<? extends class_1657>> method_32177(class_5617.class_5618 ctx) {
        return Map.of(class_8685.class_7920.field_41122, new class_1007(ctx, true), class_8685.class_7920.field_41123, new class_1007(ctx, false));
    }
}
