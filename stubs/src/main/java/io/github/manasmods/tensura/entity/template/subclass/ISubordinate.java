package io.github.manasmods.tensura.entity.template.subclass;

import net.minecraft.class_1657;

/** Stand-in for Tensura's ISubordinate: a mob that can become a player's subordinate. */
public interface ISubordinate {
    void tame(class_1657 player);

    boolean isOrderedToSit();
}
