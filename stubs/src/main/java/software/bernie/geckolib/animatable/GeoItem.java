package software.bernie.geckolib.animatable;

/** Stand-in for GeckoLib's GeoItem. */
public interface GeoItem extends software.bernie.geckolib.animatable.GeoAnimatable {
}
