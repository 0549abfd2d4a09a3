package io.github.manasmods.tensura.registry.item.misc;

import com.mojang.serialization.Codec;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_7924;
import net.minecraft.class_9331;

/** Stand-in for Tensura's TensuraDataComponents. */
public class TensuraDataComponents {
    private static final DeferredRegister<class_9331<?>> COMPONENTS = DeferredRegister.create("tensura", class_7924.field_49659);

    /** Marks an item stack that exists only for show (a thrown copy that cannot be picked up). */
    public static final RegistrySupplier<class_9331<Boolean>> DUMMY_ITEM = COMPONENTS.register("dummy_item",
            () -> class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57880());

    public static void init() {
        COMPONENTS.register();
    }
}
