package io.github.manasmods.manascore.command.api.parameter;

/** Stand-in for ManasCore's SenderArg. */
public @interface SenderArg {
}
