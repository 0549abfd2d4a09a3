package io.github.manasmods.manascore.command.api;

/** Stand-in for ManasCore's Command. */
public @interface Command {
}
