package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

/** Stand-in for GeckoLib's AnimatableInstanceCache: one manager (the controllers) for its animatable. */
public class AnimatableInstanceCache {
    protected final GeoAnimatable animatable;
    private AnimatableManager manager;

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    /** The controllers are registered on first use, once the animatable is fully constructed. */
    public AnimatableManager getManagerForId(long uniqueId) {
        if (this.manager == null)
            this.manager = new AnimatableManager(this.animatable);
        return this.manager;
    }
}
