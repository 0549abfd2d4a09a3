/*
 * Registers ApplyMobEffectEntity's existing static CODEC as the MapCodec named apply_mob_effect,
 * in the class_7924.field_51840 registry for the mysticism namespace.
 */
package io.github.Talvovo.mysticism.registry.item.misc;

import com.mojang.serialization.MapCodec;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.enchantment.effect.ApplyMobEffectEntity;

import net.minecraft.class_7924;
import net.minecraft.class_9721;

public class MysticismEnchantmentEffectComponents {
    /**
     * This register is public, unlike the item registers, so code outside this class can reach it
     * directly.
     */
    public static final DeferredRegister<MapCodec<? extends class_9721>> ENTITY_EFFECTS = DeferredRegister.create("mysticism", class_7924.field_51840);
    public static final RegistrySupplier<MapCodec<ApplyMobEffectEntity>> APPLY_MOB_EFFECT = ENTITY_EFFECTS.register("apply_mob_effect", () -> ApplyMobEffectEntity.CODEC);

    public static void init(){
        ENTITY_EFFECTS.register();
    }
}
