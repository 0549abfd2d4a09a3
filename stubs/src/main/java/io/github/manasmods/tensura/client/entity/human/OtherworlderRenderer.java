package io.github.manasmods.tensura.client.entity.human;

import io.github.manasmods.tensura.entity.human.OtherworlderEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;

/** Stand-in for Tensura's OtherworlderRenderer: renders an otherworlder with the wide or slim player model. */
public class OtherworlderRenderer<T extends OtherworlderEntity> extends PlayerLikeRenderer<T> {
    private final class_2960 texture;

    public OtherworlderRenderer(class_5617.class_5618 context, boolean slim) {
        super(context, new PlayerLikeModel<>(context.method_32167(slim ? class_5602.field_27581 : class_5602.field_27577), slim), 0.5F);
        this.texture = class_2960.method_60656(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
    }

    @Override
    public class_2960 method_3931(T entity) {
        return this.texture;
    }
}
