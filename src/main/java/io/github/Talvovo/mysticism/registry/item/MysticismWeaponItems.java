/*
 * Queues three weapon entries, axiom, ritual_scythe and waltz, on a DeferredRegister for the
 * mysticism namespace. Each entry is created by its class's no-argument constructor.
 */
package io.github.Talvovo.mysticism.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.item.weapon.AxiomItem;
import io.github.Talvovo.mysticism.item.weapon.RitualScytheItem;
import io.github.Talvovo.mysticism.item.weapon.WaltzItem;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class MysticismWeaponItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("mysticism", class_7924.field_41197);

    public static final RegistrySupplier<class_1792> AXIOM = ITEMS.register("axiom", AxiomItem::new);
    public static final RegistrySupplier<class_1792> RITUAL_SCYTHE = ITEMS.register("ritual_scythe", RitualScytheItem::new);
    public static final RegistrySupplier<class_1792> WALTZ = ITEMS.register("waltz", WaltzItem::new);

    /**
     * This must run for the entries to be registered. Until it does, AXIOM, RITUAL_SCYTHE and
     * WALTZ refer to entries that are only queued.
     */
    public static void init(){
        ITEMS.register();
    }
}
