package io.github.manasmods.tensura.storage.ep;

/** Stand-in for Tensura's IExistence. */
public class IExistence {
}
