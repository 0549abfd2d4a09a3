package io.github.manasmods.manascore.command.api;

/** Stand-in for ManasCore's Permission. */
public @interface Permission {
    public enum PermissionLevel {
        GAMEMASTER, MODERATOR, PLAYER;
    }
}
