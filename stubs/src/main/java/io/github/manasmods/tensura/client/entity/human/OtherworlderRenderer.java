package io.github.manasmods.tensura.client.entity.human;

/** Stand-in for Tensura's OtherworlderRenderer. */
public class OtherworlderRenderer {
}
