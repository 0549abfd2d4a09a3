package software.bernie.geckolib.animation;

/** Stand-in for GeckoLib's AnimatableManager. */
public class AnimatableManager {
    public static class ControllerRegistrar {
    }
}
