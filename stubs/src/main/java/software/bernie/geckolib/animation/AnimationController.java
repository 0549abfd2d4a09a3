package software.bernie.geckolib.animation;

/** Stand-in for GeckoLib's AnimationController. */
public class AnimationController<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
}
