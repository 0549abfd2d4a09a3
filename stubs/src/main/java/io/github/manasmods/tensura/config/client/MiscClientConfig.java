package io.github.manasmods.tensura.config.client;

/** Stand-in for Tensura's MiscClientConfig. */
public class MiscClientConfig {
}
