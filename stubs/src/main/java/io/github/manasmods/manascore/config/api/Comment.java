package io.github.manasmods.manascore.config.api;

/** Stand-in for ManasCore's Comment. */
public @interface Comment {
}
