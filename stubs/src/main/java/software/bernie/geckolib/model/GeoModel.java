package software.bernie.geckolib.model;

/** Stand-in for GeckoLib's GeoModel. */
public abstract class GeoModel<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
}
