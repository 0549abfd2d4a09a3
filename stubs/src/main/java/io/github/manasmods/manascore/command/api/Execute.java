package io.github.manasmods.manascore.command.api;

/** Stand-in for ManasCore's Execute. */
public @interface Execute {
}
