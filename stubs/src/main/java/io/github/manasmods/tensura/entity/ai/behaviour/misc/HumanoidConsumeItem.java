package io.github.manasmods.tensura.entity.ai.behaviour.misc;

import com.mojang.datafixers.util.Pair;
import io.github.manasmods.tensura.entity.template.PlayerLikeEntity;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4174;
import net.minecraft.class_9334;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** Stand-in for Tensura's HumanoidConsumeItem: a player-like mob eats the first food in its inventory. */
public class HumanoidConsumeItem<E extends class_1309> extends ExtendedBehaviour<E> {
    public HumanoidConsumeItem() {
        this.runFor(entity -> 1);
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }

    @Override
    protected void start(E entity) {
        if (!(entity instanceof PlayerLikeEntity playerLike)) return;
        for (int slot = 0; slot < playerLike.inventory.method_5439(); slot++) {
            class_1799 stack = playerLike.inventory.method_5438(slot);
            class_4174 food = stack.method_57824(class_9334.field_50075);
            if (food == null) continue;
            entity.method_6025(food.comp_2491());
            stack.method_7934(1);
            return;
        }
    }
}
