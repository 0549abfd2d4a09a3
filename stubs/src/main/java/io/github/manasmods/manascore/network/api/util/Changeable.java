package io.github.manasmods.manascore.network.api.util;

/** Stand-in for ManasCore's Changeable. */
public class Changeable<T> {
}
