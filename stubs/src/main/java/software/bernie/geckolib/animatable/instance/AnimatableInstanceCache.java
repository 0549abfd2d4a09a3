package software.bernie.geckolib.animatable.instance;

/** Stand-in for GeckoLib's AnimatableInstanceCache. */
public class AnimatableInstanceCache {
}
