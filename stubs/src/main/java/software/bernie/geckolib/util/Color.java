package software.bernie.geckolib.util;

/** Stand-in for GeckoLib's Color. */
public class Color {
}
