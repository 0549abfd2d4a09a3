package io.github.manasmods.tensura.entity.template.subclass;

/** Stand-in for Tensura's INameEvolution. */
public interface INameEvolution {
}
