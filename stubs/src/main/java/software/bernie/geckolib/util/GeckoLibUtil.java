package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

/** Stand-in for GeckoLib's GeckoLibUtil. */
public class GeckoLibUtil {
    /**
     * GeckoLib picks a singleton or an instanced cache by animatable type, while this stub does
     * not.
     */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable);
    }
}
