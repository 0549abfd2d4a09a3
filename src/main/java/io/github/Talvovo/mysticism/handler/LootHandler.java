/*
 * Appends extra pools to certain loot tables as they load. The listener that init registers
 * compares each table key with fixed ids and, on a match, adds a pool holding one entry for a mod
 * item. The table's existing pools stay, so the item comes on top of its usual contents.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.events.common.LootEvent;

import io.github.Talvovo.mysticism.registry.item.MysticismMaterialItems;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;

import net.minecraft.class_219;
import net.minecraft.class_39;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class LootHandler {

    public static void init() {
        LootEvent.MODIFY_LOOT_TABLE.register((key, context, builtin) -> {
            // Only tables the event flags as builtin are touched; when the flag is false, no pool
            // is added.
            if (builtin) {
                // These are separate ifs on the key's string form. Both ids here get the same
                // pool, with 0.2f passed to class_219.method_932.
                if (key.method_29177().toString().equals("tensura:entities/army_wasp") || key.method_29177().toString().equals("tensura:entities/hell_moth")) {
                    context.addPool(class_55.method_347().method_351(class_77.method_411(MysticismMobDropItems.CRYPTID_ESSENCE.get()).method_421(class_219.method_932(0.2f))));
                }

                if (key.method_29177().toString().equals("tensura:entities/ifrit")) {
                    context.addPool(class_55.method_347().method_351(class_77.method_411(MysticismMobDropItems.FLAME_ESSENCE.get()).method_421(class_219.method_932(1f))));
                }

                if (key.method_29177().toString().equals("tensura:entities/undine")) {
                    context.addPool(class_55.method_347().method_351(class_77.method_411(MysticismMobDropItems.ICE_ESSENCE.get()).method_421(class_219.method_932(1f))));
                }

                if (key.method_29177().toString().equals("tensura:entities/sylphide")) {
                    context.addPool(class_55.method_347().method_351(class_77.method_411(MysticismMobDropItems.LIGHTNING_ESSENCE.get()).method_421(class_219.method_932(1f))));
                }

                // This one is compared against the class_39 constant by key equality instead of by
                // string.
                if (key.equals(class_39.field_38438)) {
                    context.addPool(class_55.method_347().method_351(class_77.method_411(MysticismMaterialItems.DARKNESS_CORE.get()).method_421(class_219.method_932(0.15f))));
                }

                // FLAME_ESSENCE is added again here, with 0.01f instead of the ifrit's 1f.
                if (key.method_29177().toString().equals("minecraft:entities/blaze")) {
                    context.addPool(class_55.method_347().method_351(class_77.method_411(MysticismMobDropItems.FLAME_ESSENCE.get()).method_421(class_219.method_932(0.01f))));
                }
            }
        });
    }
}
