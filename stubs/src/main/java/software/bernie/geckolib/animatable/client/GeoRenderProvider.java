package software.bernie.geckolib.animatable.client;

import net.minecraft.class_756;

/** Stand-in for GeckoLib's GeoRenderProvider. */
public interface GeoRenderProvider {
    default class_756 getGeoItemRenderer() {
        return null;
    }
}
