package io.github.manasmods.tensura.data;

/** Stand-in for Tensura's TensuraItemTags. */
public class TensuraItemTags {
}
