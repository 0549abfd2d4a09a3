package io.github.manasmods.tensura.advancement;

import net.minecraft.class_3222;
import net.minecraft.class_4558;

/** Stand-in for Tensura's ExistenceGainTrigger: the criterion triggered when a player's existence (EP) grows. */
public class ExistenceGainTrigger extends class_4558 {
    public void trigger(class_3222 player) {
        this.record(player);
    }
}
