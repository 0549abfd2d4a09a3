package io.github.manasmods.tensura.ability.magic;

/** Stand-in for Tensura's MagicUtils. */
public class MagicUtils {
}
