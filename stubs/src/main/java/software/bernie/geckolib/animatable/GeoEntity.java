package software.bernie.geckolib.animatable;

/** Stand-in for GeckoLib's GeoEntity. */
public interface GeoEntity extends software.bernie.geckolib.animatable.GeoAnimatable {
    /** Starts the named triggerable animation on the named controller of this entity. */
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(((net.minecraft.class_1297) this).method_5628()).tryTriggerAnimation(controllerName, animName);
    }
}
