package software.bernie.geckolib.model;

import net.minecraft.class_2960;

/** Stand-in for GeckoLib's DefaultedEntityGeoModel. */
public class DefaultedEntityGeoModel<T extends software.bernie.geckolib.animatable.GeoAnimatable> extends software.bernie.geckolib.model.DefaultedGeoModel<T> {
    /** Whether the head bone follows the entity's look direction. */
    protected final boolean turnsHead;

    public DefaultedEntityGeoModel(class_2960 assetSubpath, boolean turnsHead) {
        super(assetSubpath);
        this.turnsHead = turnsHead;
    }

    @Override
    protected String subtype() {
        return "entity";
    }
}
