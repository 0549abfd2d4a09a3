package io.github.manasmods.tensura.entity.template.subclass;

/** Stand-in for Tensura's IAmphibian. */
public interface IAmphibian {
}
