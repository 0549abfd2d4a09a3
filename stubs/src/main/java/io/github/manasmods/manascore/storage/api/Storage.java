package io.github.manasmods.manascore.storage.api;

/** Stand-in for ManasCore's Storage. */
public class Storage {
}
