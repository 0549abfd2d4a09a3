package io.github.manasmods.manascore.command.api.parameter.primitive;

/** Stand-in for ManasCore's BooleanArg. */
public @interface BooleanArg {
}
