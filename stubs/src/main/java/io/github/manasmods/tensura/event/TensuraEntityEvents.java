package io.github.manasmods.tensura.event;

/** Stand-in for Tensura's TensuraEntityEvents. */
public class TensuraEntityEvents {
}
