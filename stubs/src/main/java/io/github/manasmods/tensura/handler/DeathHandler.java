package io.github.manasmods.tensura.handler;

/** Stand-in for Tensura's DeathHandler. */
public class DeathHandler {
}
