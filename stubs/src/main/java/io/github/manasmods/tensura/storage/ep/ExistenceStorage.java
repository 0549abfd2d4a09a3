package io.github.manasmods.tensura.storage.ep;

/** Stand-in for Tensura's ExistenceStorage. */
public class ExistenceStorage {
}
