package software.bernie.geckolib.animation;

/** Stand-in for GeckoLib's Animation. */
public class Animation {
    public enum LoopType {
        PLAY_ONCE;
    }
}
