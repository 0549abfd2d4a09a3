package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for GeckoLib's AnimationController: holds its current animation, its triggerable ones and its play state. */
public class AnimationController<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    /**
     * Stored but unused here; GeckoLib blends into new animations over this many ticks.
     */
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected RawAnimation currentAnimation;
    protected RawAnimation triggeredAnimation;
    protected PlayState playState = PlayState.STOP;
    protected double animationSpeed = 1;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return this.name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        this.triggerableAnimations.put(name, animation);
        return this;
    }

    /** A triggered animation overrides the handler until another is triggered or the animation is reset. */
    public void tryTriggerAnimation(String animName) {
        RawAnimation animation = this.triggerableAnimations.get(animName);
        if (animation != null) {
            this.triggeredAnimation = animation;
            this.currentAnimation = animation;
            this.playState = PlayState.CONTINUE;
        }
    }

    public void setAnimation(RawAnimation animation) {
        if (this.triggeredAnimation == null)
            this.currentAnimation = animation;
    }

    public void setAnimationSpeed(double speed) {
        this.animationSpeed = speed;
    }

    public double getAnimationSpeed() {
        return this.animationSpeed;
    }

    /** Makes the next animation set start afresh. */
    public void forceAnimationReset() {
        this.currentAnimation = null;
        this.triggeredAnimation = null;
    }

    public RawAnimation getCurrentRawAnimation() {
        return this.currentAnimation;
    }

    public PlayState getPlayState() {
        return this.playState;
    }

    /** One animation pass: the handler decides whether the controller keeps playing. */
    public void process(AnimationState<T> state) {
        PlayState result = this.stateHandler.handle(state.withController(this));
        // A triggered animation holds here until forceAnimationReset or a new trigger, and the
        // handler still runs; GeckoLib drops it once it finishes and skips the handler meanwhile.
        if (this.triggeredAnimation != null) {
            this.playState = PlayState.CONTINUE;
        } else {
            this.playState = result;
            if (result == PlayState.STOP)
                this.currentAnimation = null;
        }
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends software.bernie.geckolib.animatable.GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
