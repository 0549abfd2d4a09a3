package io.github.manasmods.tensura.client.entity.human;

import net.minecraft.class_1309;
import net.minecraft.class_5617;
import net.minecraft.class_922;

/** Stand-in for Tensura's PlayerLikeRenderer: renders a player-like mob with a player-like model. */
public abstract class PlayerLikeRenderer<T extends class_1309> extends class_922<T, PlayerLikeModel<T>> {
    public PlayerLikeRenderer(class_5617.class_5618 context, PlayerLikeModel<T> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }
}
