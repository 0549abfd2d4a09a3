package io.github.manasmods.tensura.entity.ai.behaviour.misc;

/** Stand-in for Tensura's HumanoidConsumeItem. */
public class HumanoidConsumeItem<T> {
}
