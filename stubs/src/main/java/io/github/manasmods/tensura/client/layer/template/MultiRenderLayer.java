package io.github.manasmods.tensura.client.layer.template;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * Stand-in for Tensura's MultiRenderLayer: one layer usable both on a plain entity renderer
 * (method_4199) and on a GeckoLib renderer (renderGeo).
 */
public abstract class MultiRenderLayer<T extends class_1297, M extends class_583<T>> extends class_3887<T, M> {
    @Nullable
    private final GeoRenderer<?> geoRenderer;

    public MultiRenderLayer(class_3883<T, M> parent) {
        super(parent);
        this.geoRenderer = null;
    }

    public <E extends class_1297 & GeoEntity> MultiRenderLayer(GeoRenderer<E> geoRenderer) {
        super(null);
        this.geoRenderer = geoRenderer;
    }

    /** The GeckoLib renderer this layer was made for, or null. */
    @SuppressWarnings("rawtypes")
    @Nullable
    public GeoRenderer getGeoRenderer() {
        return this.geoRenderer;
    }

    /** Renders the layer for a GeckoLib model; nothing by default. */
    public <E extends class_1297 & GeoEntity> void renderGeo(class_4587 poseStack, E animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource,
                                                             class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
