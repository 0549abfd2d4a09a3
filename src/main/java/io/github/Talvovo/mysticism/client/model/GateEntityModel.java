/*
 * Supplies GeckoLib with fixed asset paths for gate entities and, when GeckoLib applies custom
 * animations, rotates the model's bone to follow a look direction. Surround gates keep their
 * animated pose; any other gate takes the yaw and pitch from its owner or from itself.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.GateEntity;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_3532;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class GateEntityModel extends GeoModel<GateEntity> {

    @Override
    public class_2960 getModelResource(GateEntity gateEntity) {
        return class_2960.method_60655("mysticism", "geo/gates.geo.json");
    }

    @Override
    public class_2960 getTextureResource(GateEntity gateEntity) {
        return class_2960.method_60655("mysticism", "textures/entity/gates.png");
    }

    @Override
    public class_2960 getAnimationResource(GateEntity gateEntity) {
        return class_2960.method_60655("mysticism", "animations/gates.animation.json");
    }

    @Override
    public void setCustomAnimations(GateEntity animatable, long instanceId, AnimationState<GateEntity> animationState) {
        // Surround gates return before any bone rotation, so the animation file alone positions
        // them.
        if (animatable.getIsSurround()) return;

        // A single gate faces the way its owner (or itself, without an owner) is looking
        GeoBone gateBone = this.getAnimationProcessor().getBone("bone");
        // A model without a bone named "bone" is left unrotated instead of failing.
        if (gateBone != null) {
            class_1309 owner = animatable.getOwner();
            float yaw = owner != null ? owner.method_36454() : animatable.method_36454();
            float pitch = owner != null ? owner.method_36455() : animatable.method_36455();

            // Both angles are negated and scaled by the same constant before use; pitch drives the
            // X axis and yaw drives the Y axis.
            float rotX = -pitch * class_3532.field_29847;
            float rotY = -yaw * class_3532.field_29847;

            gateBone.setRotX(rotX);
            gateBone.setRotY(rotY);
        }
    }
}
