package io.github.manasmods.tensura.storage.player;

/** Stand-in for Tensura's ITensuraPlayer. */
public class ITensuraPlayer {
}
