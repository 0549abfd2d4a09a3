package io.github.manasmods.manascore.config.api;

/** Stand-in for ManasCore's ManasSubConfig: a section of a ManasConfig, saved as a nested object. */
public class ManasSubConfig {
}
