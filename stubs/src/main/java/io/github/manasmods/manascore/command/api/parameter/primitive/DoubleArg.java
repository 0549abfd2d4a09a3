package io.github.manasmods.manascore.command.api.parameter.primitive;

/** Stand-in for ManasCore's DoubleArg. */
public @interface DoubleArg {
}
