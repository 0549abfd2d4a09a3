package software.bernie.geckolib.animation;

/** Stand-in for GeckoLib's Animation. */
public class Animation {
    public enum LoopType {
        PLAY_ONCE, LOOP, HOLD_ON_LAST_FRAME;
    }
}
