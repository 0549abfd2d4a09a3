package software.bernie.geckolib.cache.object;

/** Stand-in for GeckoLib's GeoBone. */
public class GeoBone {
}
