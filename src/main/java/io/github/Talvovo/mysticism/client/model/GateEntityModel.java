package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.GateEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for gates. A single gate is turned to face a direction each frame, while
 * surrounding gates are not.
 */
public class GateEntityModel extends GeoModel<GateEntity> {

    @Override
    public ResourceLocation getModelResource(GateEntity gateEntity) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "geo/gates.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GateEntity gateEntity) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/entity/gates.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GateEntity gateEntity) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "animations/gates.animation.json");
    }

    @Override
    public void setCustomAnimations(GateEntity animatable, long instanceId, AnimationState<GateEntity> animationState) {
        // Gates in surround mode keep whatever rotation their animation gives them.
        if (animatable.getIsSurround()) return;

        // A single gate faces the way its owner (or itself, without an owner) is looking
        GeoBone gateBone = this.getAnimationProcessor().getBone("bone");
        // This only works if gates.geo.json has a bone named "bone". Without one, the gate is
        // never turned.
        if (gateBone != null) {
            LivingEntity owner = animatable.getOwner();
            float yaw = owner != null ? owner.getYRot() : animatable.getYRot();
            float pitch = owner != null ? owner.getXRot() : animatable.getXRot();

            // Degrees are negated and converted to radians. For example, pitch 30 gives about
            // -0.524 and yaw 90 gives about -1.571.
            float rotX = -pitch * Mth.DEG_TO_RAD;
            float rotY = -yaw * Mth.DEG_TO_RAD;

            gateBone.setRotX(rotX);
            gateBone.setRotY(rotY);
        }
    }
}
