package io.github.manasmods.tensura.util.client;

/** Stand-in for Tensura's RenderHelper. */
public class RenderHelper {
}
