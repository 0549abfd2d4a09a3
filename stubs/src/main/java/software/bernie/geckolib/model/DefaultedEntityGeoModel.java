package software.bernie.geckolib.model;

/** Stand-in for GeckoLib's DefaultedEntityGeoModel. */
public class DefaultedEntityGeoModel<T extends software.bernie.geckolib.animatable.GeoAnimatable> extends software.bernie.geckolib.model.DefaultedGeoModel<T> {
}
