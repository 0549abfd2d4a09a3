package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/** Stand-in for GeckoLib's GeoItemRenderer: an item's renderer with its model and layers; nothing is drawn. */
public class GeoItemRenderer<T extends net.minecraft.class_1792 & software.bernie.geckolib.animatable.GeoAnimatable> extends net.minecraft.class_756 implements software.bernie.geckolib.renderer.GeoRenderer<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;

    /**
     * Unlike GeckoLib, this constructor passes no block entity render dispatcher or model loader
     * to the superclass.
     */
    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    public List<GeoRenderLayer<T>> getRenderLayers() {
        return this.renderLayers;
    }

    public GeoItemRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        this.renderLayers.add(renderLayer);
        return this;
    }
}
