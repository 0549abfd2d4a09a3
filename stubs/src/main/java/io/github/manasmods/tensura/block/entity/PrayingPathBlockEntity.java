package io.github.manasmods.tensura.block.entity;

/** Stand-in for Tensura's PrayingPathBlockEntity. */
public class PrayingPathBlockEntity {
}
