package io.github.manasmods.tensura.event;

/** Stand-in for Tensura's TensuraLevelEvents. */
public class TensuraLevelEvents {
}
