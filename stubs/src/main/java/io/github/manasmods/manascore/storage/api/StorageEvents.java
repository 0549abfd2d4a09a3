package io.github.manasmods.manascore.storage.api;

/** Stand-in for ManasCore's StorageEvents. */
public class StorageEvents {
}
