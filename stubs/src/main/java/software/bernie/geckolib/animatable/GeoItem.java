package software.bernie.geckolib.animatable;

import java.util.function.Consumer;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

/** Stand-in for GeckoLib's GeoItem. */
public interface GeoItem extends software.bernie.geckolib.animatable.GeoAnimatable {
    /** The client hands over the item's renderer through the consumer. */
    void createGeoRenderer(Consumer<GeoRenderProvider> consumer);
}
