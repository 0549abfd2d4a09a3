package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's WingedCatEntity. */
public class WingedCatEntity {
}
