package io.github.Talvovo.mysticism.registry.component;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class MysticismDataComponents {

    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(
            "mysticism", Registries.DATA_COMPONENT_TYPE);

    /**
     * Holds one ResourceLocation per stack. Without the persistent codec the value is lost on
     * save, and without the stream codec clients never receive it.
     */
    public static final RegistrySupplier<DataComponentType<ResourceLocation>> ENHANCED_ENCHANTMENT =
            DATA_COMPONENTS.register("enhanced_enchantment", () ->
                    DataComponentType.<ResourceLocation>builder()
                            .persistent(ResourceLocation.CODEC) // How to disk-save it
                            .networkSynchronized(ResourceLocation.STREAM_CODEC) // How to network-sync it
                            .build() // This is our data component
            );

    private MysticismDataComponents() {}

    /**
     * Must run during mod setup, or this component type is never registered.
     */
    public static void init() {
        DATA_COMPONENTS.register();
    }
}
