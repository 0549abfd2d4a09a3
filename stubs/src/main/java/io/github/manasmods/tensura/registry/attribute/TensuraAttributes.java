package io.github.manasmods.tensura.registry.attribute;

/** Stand-in for Tensura's TensuraAttributes. */
public class TensuraAttributes {
}
