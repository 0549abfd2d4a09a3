package software.bernie.geckolib.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;

/** Stand-in for GeckoLib's GeoModel: answers an animatable's model, texture and animation resources. */
public abstract class GeoModel<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private final Map<class_2960, BakedGeoModel> bakedModels = new HashMap<>();

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public class_1921 getRenderType(T animatable, class_2960 texture) {
        return class_1921.method_24293(texture, false);
    }

    /** No geometry file is read: a model's bones are those added to its baked model. It becomes the animated one. */
    public BakedGeoModel getBakedModel(class_2960 location) {
        BakedGeoModel model = this.bakedModels.computeIfAbsent(location, l -> new BakedGeoModel(new ArrayList<>()));
        this.processor.setActiveModel(model);
        return model;
    }

    public AnimationProcessor<T> getAnimationProcessor() {
        return this.processor;
    }

    /** One animation pass: every controller of the animatable runs its handler, then the model's own changes apply. */
    @SuppressWarnings("unchecked")
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().values())
            ((AnimationController<T>) controller).process(animationState);
        setCustomAnimations(animatable, instanceId, animationState);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }
}
