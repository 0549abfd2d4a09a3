package io.github.manasmods.tensura.entity.ai.behaviour.attack;

/** Stand-in for Tensura's CustomRangeAttack. */
public class CustomRangeAttack<T> {
}
