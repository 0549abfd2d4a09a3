package software.bernie.geckolib.animatable.client;

/** Stand-in for GeckoLib's GeoRenderProvider. */
public class GeoRenderProvider {
}
