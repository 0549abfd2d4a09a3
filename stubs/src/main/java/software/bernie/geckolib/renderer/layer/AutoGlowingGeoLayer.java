package software.bernie.geckolib.renderer.layer;

/** Stand-in for GeckoLib's AutoGlowingGeoLayer. */
public class AutoGlowingGeoLayer<T> {
}
