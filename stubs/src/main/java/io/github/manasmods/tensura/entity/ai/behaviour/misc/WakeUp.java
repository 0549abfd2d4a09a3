package io.github.manasmods.tensura.entity.ai.behaviour.misc;

/** Stand-in for Tensura's WakeUp. */
public class WakeUp<T> {
}
