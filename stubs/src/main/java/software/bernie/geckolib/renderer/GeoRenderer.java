package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

/** Stand-in for GeckoLib's GeoRenderer. Nothing is drawn; the pose steps still apply. */
public interface GeoRenderer<T extends software.bernie.geckolib.animatable.GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
    }

    default void scaleModelForRender(float widthScale, float heightScale, class_4587 poseStack, T animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        if (!isReRender && (widthScale != 1 || heightScale != 1))
            poseStack.method_22905(widthScale, heightScale, widthScale);
    }

    /** Draws the model again with another render type (a layer's overlay); nothing is drawn here. */
    default void reRender(BakedGeoModel model, class_4587 poseStack, class_4597 bufferSource, T animatable, class_1921 renderType, class_4588 buffer, float partialTick, int packedLight, int packedOverlay, int colour) {
    }
}
