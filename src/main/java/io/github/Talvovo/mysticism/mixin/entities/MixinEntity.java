/*
 * Injects three hooks into class_1297 to raise mod events and extend the on-fire check. Two TAIL
 * hooks turn player calls into MysticismPlayerEvent and MysticismEntityEvent callbacks. The RETURN
 * hook consults a living entity's Mysticism effect storage and can turn a false result true.
 */
package io.github.Talvovo.mysticism.mixin.entities;

import io.github.Talvovo.mysticism.event.MysticismEntityEvent;
import io.github.Talvovo.mysticism.event.MysticismPlayerEvent;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.effect.IMysticismEffect;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class MixinEntity {
    @Inject(
            method = "method_18276()Z",
            at = @At("TAIL")
    )
    private void myst$onCrouch(CallbackInfoReturnable<Boolean> cir) {
        // The double cast through Object is needed because the mixin class is not declared as a
        // subtype of class_1297.
        class_1297 entity = (class_1297)(Object)this;
        if (entity instanceof class_1657) {
            class_1657 player = (class_1657)entity;
            // Unlike the hook below, this one ignores the returned value, so every call on a
            // player fires PLAYER_CROUCH.
            MysticismPlayerEvent.PLAYER_CROUCH.invoker().onCrouch(player);
        }
    }

    /**
     * Fires for players only, and only when they are sneaking (the call returns true), passing
     * their current passenger list.
     */
    @Inject(
            method = "method_5715()Z",
            at = @At("TAIL")
    )
    private void myst$onSetShiftKeyDown(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if (entity instanceof class_1657 && cir.getReturnValue()) {
            class_1657 player = (class_1657)entity;
            List<class_1297> list = player.method_5685();
            MysticismEntityEvent.ENTITY_FORCE_DISMOUNT.invoker().onForceDismount(player, list);
        }
    }

    @Inject(method = {"method_5809()Z"}, at = @At("RETURN"), cancellable = true)
    public void isOnFire(CallbackInfoReturnable<Boolean> cir) {
        class_1297 entity = (class_1297)(Object)this;
        // Comparing via Boolean.valueOf(true).equals avoids unboxing a null return; the hook only
        // ever changes a non-true result to true, never the reverse.
        if (!Boolean.valueOf(true).equals(cir.getReturnValue()) && entity instanceof class_1309) {
            class_1309 living = (class_1309)entity;
            IMysticismEffect effectStorage = MysticismStorages.getEffectDataFrom(living);
            if (effectStorage != null && effectStorage.isOnBrimstoneFlames())
                cir.setReturnValue(true);
        }
    }

}
