package io.github.manasmods.tensura.data;

/** Stand-in for Tensura's TensuraBiomeTags. */
public class TensuraBiomeTags {
}
