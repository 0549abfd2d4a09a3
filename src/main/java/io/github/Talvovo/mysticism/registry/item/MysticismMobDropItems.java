/*
 * Queues four mob-drop entries on a DeferredRegister for the mysticism namespace, and init()
 * submits them. Each entry is built by a lambda or constructor reference, so the object is only
 * created when the register calls that supplier.
 */
package io.github.Talvovo.mysticism.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.item.consumable.SimpleFoodItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class MysticismMobDropItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("mysticism", class_7924.field_41197);


    /**
     * The first three entries each wrap SimpleFoodItem with the MOB_DROPS tab and the matching
     * entry from MysticismFoodProperties.
     */
    public static final RegistrySupplier<class_1792> CRYPTID_ESSENCE = ITEMS.register("cryptid_essence", () -> new SimpleFoodItem(TensuraCreativeTabs.MOB_DROPS, MysticismFoodProperties.CRYPTID_ESSENCE));
    public static final RegistrySupplier<class_1792> FLAME_ESSENCE = ITEMS.register("flame_essence", () -> new SimpleFoodItem(TensuraCreativeTabs.MOB_DROPS, MysticismFoodProperties.FLAME_ESSENCE));
    public static final RegistrySupplier<class_1792> ICE_ESSENCE = ITEMS.register("ice_essence", () -> new SimpleFoodItem(TensuraCreativeTabs.MOB_DROPS, MysticismFoodProperties.ICE_ESSENCE));
    /**
     * lightning_essence does not use SimpleFoodItem. A plain class_1792 is built from one
     * class_1792.class_1793 builder that gets the food properties from method_19265, then
     * method_24359, then the MOB_DROPS tab through arch$tab.
     */
    public static final RegistrySupplier<class_1792> LIGHTNING_ESSENCE = ITEMS.register("lightning_essence", () -> new class_1792((new class_1792.class_1793().method_19265(MysticismFoodProperties.LIGHTNING_ESSENCE).method_24359().arch$tab(TensuraCreativeTabs.MOB_DROPS))));

    public static void init(){
        ITEMS.register();
    }
}
