package software.bernie.geckolib.animation;

/** Stand-in for GeckoLib's AnimationState. */
public class AnimationState<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
}
