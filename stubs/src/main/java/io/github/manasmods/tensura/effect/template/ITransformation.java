package io.github.manasmods.tensura.effect.template;

/** Stand-in for Tensura's ITransformation. */
public interface ITransformation {
}
