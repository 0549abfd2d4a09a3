package software.bernie.geckolib.cache.object;

/** Stand-in for GeckoLib's BakedGeoModel. */
public class BakedGeoModel {
}
