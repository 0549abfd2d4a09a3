package io.github.manasmods.tensura.entity.ai.behaviour.path;

/** Stand-in for Tensura's SubordinateFollowOwner. */
public class SubordinateFollowOwner<T> {
}
