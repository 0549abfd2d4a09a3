package io.github.manasmods.tensura.data;

/** Stand-in for Tensura's TensuraBlockTags. */
public class TensuraBlockTags {
}
