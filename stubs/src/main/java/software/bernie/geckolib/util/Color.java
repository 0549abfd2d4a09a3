package software.bernie.geckolib.util;

/** Stand-in for GeckoLib's Color: a packed ARGB colour. */
public class Color {
    private final int argb;

    public Color(int argb) {
        this.argb = argb;
    }

    public static Color ofARGB(int alpha, int red, int green, int blue) {
        return new Color((alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255);
    }

    public int argbInt() {
        return this.argb;
    }
}
