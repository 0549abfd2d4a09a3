/*
 * Exposes InstantRegenerationEffect's heal and healSHP as invokers, so redirects can still call
 * the original methods after changing their amounts.
 */
package io.github.Talvovo.mysticism.mixin.effect;

import io.github.manasmods.tensura.effect.ability.InstantRegenerationEffect;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(InstantRegenerationEffect.class)
public interface InstantRegenerationEffectAccessor {

    @Invoker("heal")
    void mysticism$heal(class_1309 entity, float lackedHealth);

    @Invoker("healSHP")
    void mysticism$healSHP(class_1309 entity, IExistence existence, double currentSHP, double lackedSHP, double maxSHP);
}
