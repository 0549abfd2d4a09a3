package software.bernie.geckolib.animatable;

/** Stand-in for GeckoLib's GeoAnimatable. */
public interface GeoAnimatable {
}
