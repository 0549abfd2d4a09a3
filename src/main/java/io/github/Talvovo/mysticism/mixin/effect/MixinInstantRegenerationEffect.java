/*
 * Weakens instant regeneration on entities that also have MysticismMobEffects.BRIMSTONE_FLAMES. A
 * head injection on method_5572 skips most calls while the entity is burning. Two redirects in the
 * same method cut the amounts passed to heal and healSHP to a fifth before forwarding them through
 * InstantRegenerationEffectAccessor. Without the flames, all three hooks leave the original
 * behaviour untouched.
 */
package io.github.Talvovo.mysticism.mixin.effect;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.effect.ability.InstantRegenerationEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1293;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(InstantRegenerationEffect.class)
public class MixinInstantRegenerationEffect {
    // While burning with brimstone flames, regeneration only ticks every 100 ticks of remaining duration
    @Inject(method = "method_5572(Lnet/minecraft/class_1309;I)Z", at = @At("HEAD"), cancellable = true)
    private void slowRegen(class_1309 entity, int amplifier, CallbackInfoReturnable<Boolean> cir) {
        if (!entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES))) return;

        class_1293 regen = entity.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.INSTANT_REGENERATION));
        // With no instance of the regeneration effect there is no duration to test, so the
        // original method runs.
        if (regen == null) return;

        // Only durations divisible by 100 fall through: with 250 ticks left the call is skipped,
        // and with 200 it runs.
        if (regen.method_5584() % 100 == 0) return;

        cir.setReturnValue(true);
    }

    @Redirect(method = "method_5572(Lnet/minecraft/class_1309;I)Z", at = @At(value = "INVOKE", target = "Lio/github/manasmods/tensura/effect/ability/InstantRegenerationEffect;heal(Lnet/minecraft/class_1309;F)V"))
    private void mysticism$halveHealthRegen(InstantRegenerationEffect instance, class_1309 entity, float v) {
        if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES))) {
            // For example, 10 missing health is healed as 2.
            v *= 0.2F;
        }

        ((InstantRegenerationEffectAccessor) instance).mysticism$heal(entity, v);
    }

    @Redirect(method = "method_5572(Lnet/minecraft/class_1309;I)Z", at = @At(value = "INVOKE", target = "Lio/github/manasmods/tensura/effect/ability/InstantRegenerationEffect;healSHP(Lnet/minecraft/class_1309;Lio/github/manasmods/tensura/storage/ep/IExistence;DDD)V"))
    private void mysticism$halveSHPRegen(InstantRegenerationEffect instance, class_1309 entity, IExistence existence, double currentSHP, double lackedSHP, double maxSHP) {
        if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES))) {
            // The current and maximum SHP pass through unchanged. Only the lacking amount shrinks,
            // so 50 lacking becomes 10.
            lackedSHP *= 0.2;
        }

        ((InstantRegenerationEffectAccessor) instance).mysticism$healSHP(entity, existence, currentSHP, lackedSHP, maxSHP);
    }
}
