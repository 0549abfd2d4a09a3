package io.github.manasmods.tensura.data;

/** Stand-in for Tensura's TensuraEntityTags. */
public class TensuraEntityTags {
}
