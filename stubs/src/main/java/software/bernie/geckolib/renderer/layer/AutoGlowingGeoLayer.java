package software.bernie.geckolib.renderer.layer;

import software.bernie.geckolib.renderer.GeoRenderer;

/** Stand-in for GeckoLib's AutoGlowingGeoLayer: the model's glow mask drawn at full light (nothing is drawn). */
public class AutoGlowingGeoLayer<T extends software.bernie.geckolib.animatable.GeoAnimatable> extends GeoRenderLayer<T> {
    public AutoGlowingGeoLayer(GeoRenderer<T> renderer) {
        super(renderer);
    }
}
