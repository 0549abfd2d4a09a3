package software.bernie.geckolib.renderer.layer;

/** Stand-in for GeckoLib's ItemArmorGeoLayer. */
public class ItemArmorGeoLayer<T> {
}
