package software.bernie.geckolib.renderer;

/** Stand-in for GeckoLib's GeoRenderer. */
public interface GeoRenderer<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
}
