package io.github.manasmods.tensura.client.entity.human;

import net.minecraft.class_1309;
import net.minecraft.class_591;
import net.minecraft.class_630;

/** Stand-in for Tensura's PlayerLikeModel: the player model, wide or slim armed, for player-like mobs. */
public class PlayerLikeModel<T extends class_1309> extends class_591<T> {
    public PlayerLikeModel(class_630 root, boolean slim) {
        super(root, slim);
    }
}
