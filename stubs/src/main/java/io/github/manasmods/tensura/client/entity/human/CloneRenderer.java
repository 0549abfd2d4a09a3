package io.github.manasmods.tensura.client.entity.human;

/** Stand-in for Tensura's CloneRenderer. */
public class CloneRenderer {
}
