/*
 * Creates a DeferredRegister for class_3917 entries in the mysticism namespace but queues none, so
 * init() submits an empty register.
 */
package io.github.Talvovo.mysticism.registry.menu;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.class_3917;
import net.minecraft.class_7924;

public class MysticismMenuTypes {
    private static final DeferredRegister<class_3917<?>> MENUS = DeferredRegister.create("mysticism", class_7924.field_41207);

    public static void init(){
        MENUS.register();
    }
}
