package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_4174;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraMobDropItems: the essences dropped by monsters, eaten to evolve. */
public class TensuraMobDropItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);

    public static final RegistrySupplier<class_1792> DRAGON_ESSENCE = ITEMS.register("dragon_essence", TensuraMobDropItems::essence);
    public static final RegistrySupplier<class_1792> DAEMON_ESSENCE = ITEMS.register("daemon_essence", TensuraMobDropItems::essence);

    private static class_1792 essence() {
        return new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.5F).method_19240().method_19242())
                .arch$tab(TensuraCreativeTabs.MOB_DROPS));
    }

    public static void init() {
        ITEMS.register();
    }
}
