/*
 * Stops the Praying Path from ticking for lesser elementals. At the head of the block entity's
 * static tick, it looks up the player currently praying there. If that player's race is a
 * LesserElementalRace, it cancels the rest of the tick. With no praying player, or a player
 * without a race, the tick runs unchanged.
 */
package io.github.Talvovo.mysticism.mixin.block;

import io.github.Talvovo.mysticism.race.elemental.LesserElementalRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.block.entity.PrayingPathBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PrayingPathBlockEntity.class)
public abstract class MixinPrayingPathBlockEntity {

    @Shadow
    protected abstract @Nullable class_3222 getCurrentPrayingPlayer(class_1937 level);

    @Inject(method = "tick(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lio/github/manasmods/tensura/block/entity/PrayingPathBlockEntity;)V", at = @At("HEAD"), cancellable = true)
    private static void mysticism$cancelElementalPrayer(class_1937 level, class_2338 pos, class_2680 state, PrayingPathBlockEntity path, CallbackInfo ci) {
        // The cast through Object compiles because the mixin is merged into PrayingPathBlockEntity
        // at runtime, which lets the shadowed method be called on the static method's path
        // argument.
        class_3222 player = ((MixinPrayingPathBlockEntity) (Object) path).getCurrentPrayingPlayer(level);
        if (player == null) return;
        RaceAPI.getRaceFrom(player).getRace().ifPresent(r -> {
            if (r.getRace() instanceof LesserElementalRace) {
                ci.cancel();
            }
        });
    }
}
