package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_9701 (EnchantmentEffectComponentTypes, net.minecraft.component.EnchantmentEffectComponentTypes): the kinds of enchantment effects the code uses, registered. */
public class class_9701 {
    public static final class_9331<List<class_9698<class_9723>>> field_51664 = register("damage");
    public static final class_9331<List<class_9710<class_9721>>> field_51665 = register("post_attack");

    private static <T> class_9331<T> register(String id) {
        return class_2378.method_10226(class_7923.field_51832, id, class_9331.<T>method_57873().method_57880());
    }
}
