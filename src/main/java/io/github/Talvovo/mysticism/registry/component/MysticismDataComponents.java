/*
 * Queues one class_9331 component under the "mysticism" namespace on a deferred register, whose
 * value is a class_2960; init submits the queue.
 */
package io.github.Talvovo.mysticism.registry.component;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

public final class MysticismDataComponents {

    public static final DeferredRegister<class_9331<?>> DATA_COMPONENTS = DeferredRegister.create(
            "mysticism", class_7924.field_49659);

    /**
     * The lambda only runs when the register fires, building a component that saves and syncs its
     * class_2960 value.
     */
    public static final RegistrySupplier<class_9331<class_2960>> ENHANCED_ENCHANTMENT =
            DATA_COMPONENTS.register("enhanced_enchantment", () ->
                    class_9331.<class_2960>method_57873()
                            .method_57881(class_2960.field_25139) // How to disk-save it
                            .method_57882(class_2960.field_48267) // How to network-sync it
                            .method_57880() // This is our data component
            );

    private MysticismDataComponents() {}

    /**
     * Call once during mod setup, before anything reads ENHANCED_ENCHANTMENT.
     */
    public static void init() {
        DATA_COMPONENTS.register();
    }
}
