package io.github.manasmods.manascore.config.api;

/** Stand-in for ManasCore's ManasSubConfig. */
public class ManasSubConfig {
}
