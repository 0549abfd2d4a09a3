package io.github.manasmods.tensura.client.entity.human;

import io.github.manasmods.tensura.entity.human.CloneEntity;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;

/** Stand-in for Tensura's CloneRenderer: renders any clone with the wide player model and skin. */
public class CloneRenderer<T extends CloneEntity> extends PlayerLikeRenderer<T> {
    private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/player/wide/steve.png");

    public CloneRenderer(class_5617.class_5618 context) {
        super(context, new PlayerLikeModel<>(context.method_32167(class_5602.field_27577), false), 0.5F);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return TEXTURE;
    }
}
