/*
 * Lets listed entity types stop a beam before it reaches its end point. At the head of
 * updateCollisionPos, the handler acts only for a beam whose owner is a living entity. It asks
 * SelectionUtils for the closest obstructing entity in the beam's view, within the beam's range
 * and size. If one is found, it moves the collision point there and returns collisions gathered
 * only from the start up to that point, cancelling the original calculation.
 */
package io.github.Talvovo.mysticism.mixin;

import io.github.Talvovo.mysticism.entity.skill.SolidificationShieldEntity;
import io.github.Talvovo.mysticism.util.SelectionUtils;
import io.github.manasmods.tensura.entity.magic.beam.BeamProjectile;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BeamProjectile.class)
public abstract class MixinBeamProjectile {
    /**
     * These classes are the types the obstruction lookup matches against.
     */
    @Unique
    private final List<Class<? extends class_1297>> OBSTRUCTING_ENTITIES = List.of(
            SolidificationShieldEntity.class
    );

    @Shadow
    public abstract List<class_1297> collectEntityCollision(class_243 start, class_243 end);

    @Inject(
            method = "updateCollisionPos(Lnet/minecraft/class_243;Lnet/minecraft/class_243;)Ljava/util/List;",
            cancellable = true,
            at = @At("HEAD")
    )
    private void entityObstruction(class_243 from, class_243 to, CallbackInfoReturnable<List<class_1297>> cir) {
        BeamProjectile beam = ((BeamProjectile) (Object) this);
        if (beam.method_24921() instanceof class_1309 owner) {
            class_243 position =
                    SelectionUtils.getClosestEntityInViewPosition(OBSTRUCTING_ENTITIES,
                            beam,
                            beam.getRange(), beam.getSize()
                    );

            // When no obstruction is found, the handler returns without cancelling, so the
            // original collision update runs with from and to.
            if (position == null) return;
            beam.side = owner.method_58149();

            beam.setCollidePos(
                    (float) position.field_1352,
                    (float) position.field_1351,
                    (float) position.field_1350
            );
            cir.cancel();
            cir.setReturnValue(
                    this.collectEntityCollision(from, position)
            );
        }
    }

}
