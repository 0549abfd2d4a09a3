package io.github.manasmods.tensura.handler.client;

/** Stand-in for Tensura's OverlayHandler. */
public class OverlayHandler {
}
