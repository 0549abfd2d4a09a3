package software.bernie.geckolib.animatable.instance;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

/** Stand-in for GeckoLib's SingletonAnimatableInstanceCache: one animatable (an item), a manager per instance id. */
public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
    private final Map<Long, AnimatableManager> managers = new HashMap<>();

    public SingletonAnimatableInstanceCache(GeoAnimatable animatable) {
        super(animatable);
    }

    @Override
    public AnimatableManager getManagerForId(long uniqueId) {
        return this.managers.computeIfAbsent(uniqueId, id -> new AnimatableManager(this.animatable));
    }
}
