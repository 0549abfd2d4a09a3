package io.github.manasmods.manascore.command.api.parameter.primitive;

/** Stand-in for ManasCore's LiteralArg. */
public @interface LiteralArg {
}
