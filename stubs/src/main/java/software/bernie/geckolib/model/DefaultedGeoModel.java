package software.bernie.geckolib.model;

import net.minecraft.class_2960;

/** Stand-in for GeckoLib's DefaultedGeoModel: resources derived from one asset name under the subtype's folder. */
public abstract class DefaultedGeoModel<T extends software.bernie.geckolib.animatable.GeoAnimatable> extends software.bernie.geckolib.model.GeoModel<T> {
    private final class_2960 assetSubpath;

    public DefaultedGeoModel(class_2960 assetSubpath) {
        this.assetSubpath = assetSubpath;
    }

    /** The folder name under geo/, textures/ and animations/. */
    protected abstract String subtype();

    private class_2960 asset(String folder, String extension) {
        return class_2960.method_60655(this.assetSubpath.method_12836(), folder + "/" + subtype() + "/" + this.assetSubpath.method_12832() + extension);
    }

    @Override
    public class_2960 getModelResource(T animatable) {
        return asset("geo", ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        return asset("textures", ".png");
    }

    @Override
    public class_2960 getAnimationResource(T animatable) {
        return asset("animations", ".animation.json");
    }
}
