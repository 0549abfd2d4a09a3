package software.bernie.geckolib.animation;

/** Stand-in for GeckoLib's RawAnimation. */
public class RawAnimation {
}
