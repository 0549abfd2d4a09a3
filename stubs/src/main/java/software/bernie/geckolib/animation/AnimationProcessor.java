package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

/** Stand-in for GeckoLib's AnimationProcessor: the bones of the model being animated, by name. */
public class AnimationProcessor<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
    private final Map<String, GeoBone> bones = new HashMap<>();

    public void setActiveModel(BakedGeoModel model) {
        this.bones.clear();
        for (GeoBone bone : model.getBones())
            this.bones.put(bone.getName(), bone);
    }

    public GeoBone getBone(String boneName) {
        return this.bones.get(boneName);
    }
}
