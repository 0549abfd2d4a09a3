package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import org.joml.Matrix4f;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/** Stand-in for GeckoLib's GeoEntityRenderer. A render runs the animation pass and the pose steps; nothing is drawn. */
public class GeoEntityRenderer<T extends net.minecraft.class_1297 & software.bernie.geckolib.animatable.GeoAnimatable> extends net.minecraft.class_897<T> implements software.bernie.geckolib.renderer.GeoRenderer<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected float scaleWidth = 1;
    protected float scaleHeight = 1;
    protected Matrix4f entityRenderTranslations = new Matrix4f();

    public GeoEntityRenderer(class_5617.class_5618 renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    public List<GeoRenderLayer<T>> getRenderLayers() {
        return this.renderLayers;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        this.renderLayers.add(renderLayer);
        return this;
    }

    @Override
    public class_2960 method_3931(T animatable) {
        return this.model.getTextureResource(animatable);
    }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        // Limb swing and swing amount are passed as zero here, while GeckoLib takes them from the
        // entity's walk animation.
        this.model.handleAnimations(entity, entity.method_5628(), new AnimationState<>(entity, 0, 0, partialTick, entity.method_18798().method_37268() > 1.0E-6));
        BakedGeoModel bakedModel = this.model.getBakedModel(this.model.getModelResource(entity));
        poseStack.method_22903();
        preRender(poseStack, entity, bakedModel, bufferSource, null, false, partialTick, packedLight, class_4608.field_21444, -1);
        poseStack.method_22909();
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        this.entityRenderTranslations = new Matrix4f(poseStack.method_23760().method_23761());
        scaleModelForRender(this.scaleWidth, this.scaleHeight, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
    }
}
