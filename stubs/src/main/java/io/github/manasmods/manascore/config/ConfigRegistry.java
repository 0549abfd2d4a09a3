package io.github.manasmods.manascore.config;

/** Stand-in for ManasCore's ConfigRegistry. */
public class ConfigRegistry {
}
