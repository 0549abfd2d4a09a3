package software.bernie.geckolib.util;

/** Stand-in for GeckoLib's GeckoLibUtil. */
public class GeckoLibUtil {
}
