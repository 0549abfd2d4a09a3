/*
 * Queues one class_1792 entry, darkness_core, built by DarknessCoreItem's no-argument constructor,
 * on a DeferredRegister for the mysticism namespace.
 */
package io.github.Talvovo.mysticism.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.item.misc.DarknessCoreItem;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class MysticismMaterialItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("mysticism", class_7924.field_41197);

    public static final RegistrySupplier<class_1792> DARKNESS_CORE = ITEMS.register("darkness_core", DarknessCoreItem::new);

    /**
     * Nothing in ITEMS reaches the game registry until this runs.
     */
    public static void init(){
        ITEMS.register();
    }
}
