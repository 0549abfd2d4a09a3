package io.github.Talvovo.mysticism.client.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * Renders nothing for any entity type, because T is bounded only by the entity base class.
 */
public class InvisibleRenderer<T extends class_1297> extends class_897<T> {
    public InvisibleRenderer(class_5617.class_5618 context) {
        super(context);
    }

    // Empty body stops the vanilla 'nametag' from showing
    @Override
    public void method_3936(T entity, float yaw, float partialTicks, class_4587 poseStack, class_4597 multiBufferSource, int packedLight) {
        // We do nothing here so the entity is invisible and nameless
    }

    // Returning null prevents the game from trying to find a missing texture
    @Override
    public class_2960 method_3931(T entity) {
        // Callers of this renderer get null rather than a texture.
        return null;
    }
}
