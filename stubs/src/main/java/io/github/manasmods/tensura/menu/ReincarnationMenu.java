package io.github.manasmods.tensura.menu;

/** Stand-in for Tensura's ReincarnationMenu. */
public class ReincarnationMenu {
}
