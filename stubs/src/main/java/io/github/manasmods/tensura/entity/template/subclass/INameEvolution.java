package io.github.manasmods.tensura.entity.template.subclass;

/** Stand-in for Tensura's INameEvolution: a mob that evolves when it is named. */
public interface INameEvolution {
    void evolve();
}
