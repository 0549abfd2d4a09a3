package software.bernie.geckolib.model;

/** Stand-in for GeckoLib's DefaultedGeoModel. */
public abstract class DefaultedGeoModel<T extends software.bernie.geckolib.animatable.GeoAnimatable> extends software.bernie.geckolib.model.GeoModel<T> {
}
