package io.github.manasmods.manascore.config.api;

/** Stand-in for ManasCore's SyncToClient. */
public @interface SyncToClient {
}
