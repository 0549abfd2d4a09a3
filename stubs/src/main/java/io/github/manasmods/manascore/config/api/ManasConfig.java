package io.github.manasmods.manascore.config.api;

/** Stand-in for ManasCore's ManasConfig. */
public class ManasConfig {
}
