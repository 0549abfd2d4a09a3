/*
 * Item renderer for the Ritual Scythe that renders RitualScytheModel and adds GeckoLib's
 * auto-glowing layer on top of the base texture.
 */
package io.github.Talvovo.mysticism.item.client;

import io.github.Talvovo.mysticism.item.weapon.RitualScytheItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class RitualScytheRenderer extends GeoItemRenderer<RitualScytheItem> {

    public RitualScytheRenderer() {
        super(new RitualScytheModel());
        this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }
}
