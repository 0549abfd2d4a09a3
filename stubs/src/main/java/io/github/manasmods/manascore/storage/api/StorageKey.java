package io.github.manasmods.manascore.storage.api;

/** Stand-in for ManasCore's StorageKey. */
public class StorageKey<T> {
}
