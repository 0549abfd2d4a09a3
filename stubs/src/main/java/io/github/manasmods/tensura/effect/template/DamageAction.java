package io.github.manasmods.tensura.effect.template;

/** Stand-in for Tensura's DamageAction. */
public interface DamageAction {
}
