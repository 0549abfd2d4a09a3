package net.minecraft;

import dev.architectury.registry.level.entity.EntityAttributeRegistry;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_5135 (DefaultAttributeRegistry, net.minecraft.entity.attribute.DefaultAttributeRegistry). */
public class class_5135 {
    /** Default attributes by entity type, filled on first use: the player's own, else those registered through Architectury. */
    private static final Map<class_1299<?>, class_5132> field_23730 = new HashMap<>();

    public static synchronized class_5132 method_26873(class_1299<? extends class_1309> type) {
        return field_23730.computeIfAbsent(type, t -> {
            if (t == class_1299.field_6097) return class_1657.method_26956().method_26866();
            class_5132.class_5133 registered = EntityAttributeRegistry.getAttributes(t);
            return registered == null ? null : registered.method_26866();
        });
    }
}
