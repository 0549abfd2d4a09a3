package io.github.manasmods.tensura.entity.template.subclass;

/** Stand-in for Tensura's IElementalSpirit. */
public interface IElementalSpirit {
}
