package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;

/** Stand-in for GeckoLib's AnimatableManager: the controllers an animatable registered, by name. */
public class AnimatableManager {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.controllers)
            this.controllers.put(controller.getName(), controller);
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return this.controllers;
    }

    public void tryTriggerAnimation(String controllerName, String animName) {
        // A null controller name matches nothing here; GeckoLib then tries each controller until
        // one accepts the animation.
        AnimationController<?> controller = this.controllers.get(controllerName);
        if (controller != null)
            controller.tryTriggerAnimation(animName);
    }

    public static class ControllerRegistrar {
        private final List<AnimationController<?>> controllers = new ArrayList<>();

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            Collections.addAll(this.controllers, controllers);
            return this;
        }
    }
}
