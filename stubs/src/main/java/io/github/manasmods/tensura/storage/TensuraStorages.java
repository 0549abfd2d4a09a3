package io.github.manasmods.tensura.storage;

/** Stand-in for Tensura's TensuraStorages. */
public class TensuraStorages {
}
