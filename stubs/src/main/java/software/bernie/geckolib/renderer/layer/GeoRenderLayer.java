package software.bernie.geckolib.renderer.layer;

import software.bernie.geckolib.renderer.GeoRenderer;

/** Stand-in for GeckoLib's GeoRenderLayer: a layer added to a GeckoLib renderer. */
public abstract class GeoRenderLayer<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
    protected final GeoRenderer<T> renderer;

    public GeoRenderLayer(GeoRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public GeoRenderer<T> getRenderer() {
        return this.renderer;
    }
}
