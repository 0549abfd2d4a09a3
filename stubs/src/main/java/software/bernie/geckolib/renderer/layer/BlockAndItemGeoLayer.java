package software.bernie.geckolib.renderer.layer;

/** Stand-in for GeckoLib's BlockAndItemGeoLayer. */
public class BlockAndItemGeoLayer<T> {
}
