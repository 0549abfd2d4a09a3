/*
 * Item renderer for the Axiom that draws the geometry and files described by AxiomModel and adds
 * GeckoLib's auto-glowing layer over the base pass.
 */
package io.github.Talvovo.mysticism.item.client;

import io.github.Talvovo.mysticism.item.weapon.AxiomItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class AxiomRenderer extends GeoItemRenderer<AxiomItem> {

    public AxiomRenderer() {
        super(new AxiomModel());
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }
}
