package software.bernie.geckolib.animatable.instance;

/** Stand-in for GeckoLib's SingletonAnimatableInstanceCache. */
public class SingletonAnimatableInstanceCache {
}
