package software.bernie.geckolib.animation;

/** Stand-in for GeckoLib's PlayState. */
public enum PlayState {
    CONTINUE, STOP;
}
