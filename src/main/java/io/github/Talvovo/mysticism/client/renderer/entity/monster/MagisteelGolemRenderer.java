/*
 * Renders entities of type T with the tensura player-like model and renderer, using the slim flag
 * to choose one of two model layers. Every entity gets the same clay golem texture.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.monster;

import io.github.Talvovo.mysticism.entity.golems.ClayGolemEntity;
import io.github.manasmods.tensura.client.entity.human.PlayerLikeModel;
import io.github.manasmods.tensura.client.entity.human.PlayerLikeRenderer;

import net.minecraft.class_1321;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

public class MagisteelGolemRenderer<T extends class_1321> extends PlayerLikeRenderer<T> {
    public MagisteelGolemRenderer(class_5617.class_5618 pContext, boolean slim) {
        // slim picks which of the two baked layers backs the PlayerLikeModel, and the same flag is
        // passed to the model itself.
        super(pContext, new PlayerLikeModel(pContext.method_32167(slim ? class_5602.field_27581 : class_5602.field_27577), slim), 0.5F);
    }

    @Override
    @NotNull
    public class_2960 method_3931(@NotNull T entity) {
        // The instanceof branch and the fallback return the same location, so the entity's type
        // never changes the texture.
        if ((Object) entity instanceof ClayGolemEntity) {
            return class_2960.method_60655("mysticism", "textures/entity/golem/clay_golem.png");
        }
        return class_2960.method_60655("mysticism", "textures/entity/golem/clay_golem.png");
    }
}
