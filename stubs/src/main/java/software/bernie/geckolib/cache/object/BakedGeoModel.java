package software.bernie.geckolib.cache.object;

import java.util.List;
import java.util.Optional;

/** Stand-in for GeckoLib's BakedGeoModel: the bones of a loaded model. */
public class BakedGeoModel {
    private final List<GeoBone> bones;

    public BakedGeoModel(List<GeoBone> bones) {
        this.bones = bones;
    }

    public List<GeoBone> getBones() {
        return this.bones;
    }

    public Optional<GeoBone> getBone(String name) {
        return this.bones.stream().filter(bone -> bone.getName().equals(name)).findFirst();
    }
}
