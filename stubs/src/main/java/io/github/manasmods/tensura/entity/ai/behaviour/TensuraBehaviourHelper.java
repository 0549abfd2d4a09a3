package io.github.manasmods.tensura.entity.ai.behaviour;

/** Stand-in for Tensura's TensuraBehaviourHelper. */
public class TensuraBehaviourHelper {
}
