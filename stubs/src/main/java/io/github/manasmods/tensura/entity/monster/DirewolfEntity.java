package io.github.manasmods.tensura.entity.monster;

/** Stand-in for Tensura's DirewolfEntity. */
public class DirewolfEntity {
}
