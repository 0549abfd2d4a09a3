package io.github.manasmods.tensura.data.existence;

/** Stand-in for Tensura's EntityExistenceData. */
public class EntityExistenceData {
}
