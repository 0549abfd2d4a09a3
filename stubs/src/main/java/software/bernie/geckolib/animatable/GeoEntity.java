package software.bernie.geckolib.animatable;

/** Stand-in for GeckoLib's GeoEntity. */
public interface GeoEntity extends software.bernie.geckolib.animatable.GeoAnimatable {
}
