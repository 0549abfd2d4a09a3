package io.github.manasmods.tensura.ability.subclass;

/** Stand-in for Tensura's ICloning. */
public interface ICloning {
}
