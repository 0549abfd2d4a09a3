/*
 * Declares the mod's blocks and their block items in two deferred registers and registers both
 * when init runs. Blocks are queued from static fields; the nested Items class queues one item per
 * block, each built lazily from that block's supplier. init registers blocks before items because
 * each item supplier calls block.get(), which needs the block to exist.
 */
package io.github.Talvovo.mysticism.registry.block;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.DeferredSupplier;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.block.ElementalRealmPortal;
import io.github.manasmods.tensura.item.misc.SimpleBlockItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2431;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_6019;
import net.minecraft.class_7924;

public class MysticismBlocks {
    private static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create("mysticism", class_7924.field_41254);

    public static final RegistrySupplier<class_2248> ELEMENTAL_REALM_PORTAL = BLOCKS.register("elemental_realm_portal", ElementalRealmPortal::new);
    /**
     * The ore's settings chain runs only inside the supplier, when the registry creates the block.
     */
    public static final RegistrySupplier<class_2248> ICE_ORE = BLOCKS.register("ice_ore", () -> new class_2431(class_6019.method_35017(3, 7), class_4970.class_2251.method_9637().method_31710(class_3620.field_16016).method_9631(blockState -> 5).method_51368(class_2766.field_12653).method_29292().method_9629(3.0f, 3.0f)));

    public static void init() {
        BLOCKS.register();
        // Touching Items.ITEMS loads the nested class, whose static fields queue the item entries
        // just before this registration.
        Items.ITEMS.register();
    }

    public static class Items {
        private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("mysticism", class_7924.field_41197);

        /**
         * Goes through labyrinthBlockItem, which files the item under the dungeon blocks creative
         * tab.
         */
        public static final RegistrySupplier<class_1792> ELEMENTAL_REALM_PORTAL = Items.labyrinthBlockItem(MysticismBlocks.ELEMENTAL_REALM_PORTAL);
        public static final RegistrySupplier<class_1792> ICE_ORE = Items.simpleBlockItem(MysticismBlocks.ICE_ORE);

        public static <T extends class_2248> RegistrySupplier<class_1792> labyrinthBlockItem(RegistrySupplier<T> block) {
            return Items.fireResistedBlockItem(block, TensuraCreativeTabs.DUNGEON_BLOCKS);
        }

        /**
         * Applies the tab and the extra method_24359 setting to the item properties; the item is
         * registered under a name taken from the block's id, so each block item is keyed from its
         * block.
         */
        public static <T extends class_2248> RegistrySupplier<class_1792> fireResistedBlockItem(RegistrySupplier<T> block, DeferredSupplier<class_1761> tab) {
            return ITEMS.register(block.getId().method_12832(), () -> new SimpleBlockItem((class_2248)block.get(), new class_1792.class_1793().arch$tab(tab).method_24359()));
        }

        public static <T extends class_2248> RegistrySupplier<class_1792> simpleBlockItem(RegistrySupplier<T> block) {
            return ITEMS.register(block.getId().method_12832(), () -> new SimpleBlockItem((class_2248)block.get()));
        }

        /**
         * This overload and the next differ only in whether the tab is passed directly or through
         * a deferred supplier.
         */
        public static <T extends class_2248> RegistrySupplier<class_1792> simpleBlockItem(RegistrySupplier<T> block, class_1761 tab) {
            return ITEMS.register(block.getId().method_12832(), () -> new SimpleBlockItem((class_2248)block.get(), tab));
        }

        public static <T extends class_2248> RegistrySupplier<class_1792> simpleBlockItem(RegistrySupplier<T> block, DeferredSupplier<class_1761> tab) {
            return ITEMS.register(block.getId().method_12832(), () -> new SimpleBlockItem((class_2248)block.get(), tab));
        }
    }

}
