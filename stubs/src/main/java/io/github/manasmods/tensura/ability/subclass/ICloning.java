package io.github.manasmods.tensura.ability.subclass;

import io.github.manasmods.tensura.entity.human.CloneEntity;

import net.minecraft.class_1309;

/** Stand-in for Tensura's ICloning: a skill that makes clones of its user; told of each tick of its clones. */
public interface ICloning {
    default void onCloneTick(CloneEntity clone, class_1309 owner) {
    }
}
