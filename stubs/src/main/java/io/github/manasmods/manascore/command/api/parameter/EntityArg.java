package io.github.manasmods.manascore.command.api.parameter;

/** Stand-in for ManasCore's EntityArg. */
public @interface EntityArg {
    public enum Type {
        ENTITIES, ENTITY, PLAYERS;
    }
}
