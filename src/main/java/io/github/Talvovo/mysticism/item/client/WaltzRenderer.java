/*
 * Plain item renderer for the Waltz built on WaltzModel; unlike the other two weapon renderers it
 * adds no glowing layer.
 */
package io.github.Talvovo.mysticism.item.client;

import io.github.Talvovo.mysticism.item.weapon.WaltzItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class WaltzRenderer extends GeoItemRenderer<WaltzItem> {

    public WaltzRenderer() {
        super(new WaltzModel());
    }
}
