/*
 * Queues three class_1826 entries on a DeferredRegister for the mysticism namespace, and init()
 * submits them. Each entry is tied to an entity type from MysticismMonsterEntityTypes and given
 * two colours.
 */
package io.github.Talvovo.mysticism.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import java.awt.Color;

import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_7924;

public class MysticismSpawnEggs {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("mysticism", class_7924.field_41197);

    /**
     * MysticismMonsterEntityTypes.OKAMI.get() is called inside the lambda, so it runs only when
     * this entry's supplier runs, and that entity type must be registered by then.
     * java.awt.Color.getRGB packs each colour with alpha 255: Color(150, 120, 100) gives
     * 0xFF967864, which is a negative int.
     */
    public static final RegistrySupplier<class_1792> OKAMI = ITEMS.register("okami_spawn_egg", () -> new class_1826(MysticismMonsterEntityTypes.OKAMI.get(), new Color(150, 120, 100).getRGB(), new Color(150, 150, 150).getRGB(), new class_1792.class_1793().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));
    public static final RegistrySupplier<class_1792> TALVOVO = ITEMS.register("talvovo_spawn_egg", () -> new class_1826(MysticismMonsterEntityTypes.TALVOVO.get(), new Color(90, 130, 180).getRGB(), new Color(220, 150, 80).getRGB(), new class_1792.class_1793().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));
    public static final RegistrySupplier<class_1792> SHADOW_IMP = ITEMS.register("shadow_imp_spawn_egg", () -> new class_1826(MysticismMonsterEntityTypes.SHADOW_IMP.get(), new Color(30, 20, 40).getRGB(), new Color(120, 50, 160).getRGB(), new class_1792.class_1793().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));


    public static void init(){
        ITEMS.register();
    }
}
