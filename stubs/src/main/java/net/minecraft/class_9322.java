package net.minecraft;

/** Stand-in for Minecraft's class_9322 (ComponentHolder, net.minecraft.component.ComponentHolder): something with data components. */
public interface class_9322 {
    <T> T method_57824(class_9331<? extends T> type);

    default <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    default boolean method_57826(class_9331<?> type) { return method_57824(type) != null; }
}
