package io.github.manasmods.tensura.registry.item.misc;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraCreativeTabs: Tensura's creative mode tabs. */
public class TensuraCreativeTabs {
    private static final DeferredRegister<class_1761> TABS = DeferredRegister.create("tensura", class_7924.field_44688);

    public static final RegistrySupplier<class_1761> MOB_DROPS = register("mob_drops");
    public static final RegistrySupplier<class_1761> GEARS = register("gears");
    public static final RegistrySupplier<class_1761> MISCELLANEOUS = register("miscellaneous");
    public static final RegistrySupplier<class_1761> SPAWN_EGG = register("spawn_egg");
    public static final RegistrySupplier<class_1761> DUNGEON_BLOCKS = register("dungeon_blocks");

    private static RegistrySupplier<class_1761> register(String id) {
        // Each tab has an empty stack as its icon in this stub, while Tensura's tabs show one of
        // its items.
        return TABS.register(id, () -> new class_1761(class_2561.method_43471("itemGroup.tensura." + id), () -> class_1799.field_8037));
    }

    public static void init() {
        TABS.register();
    }
}
