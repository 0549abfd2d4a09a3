package io.github.manasmods.tensura.entity.template.subclass;

/** Stand-in for Tensura's ISubordinate. */
public interface ISubordinate {
}
