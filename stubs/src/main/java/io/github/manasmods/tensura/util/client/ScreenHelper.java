package io.github.manasmods.tensura.util.client;

/** Stand-in for Tensura's ScreenHelper. */
public class ScreenHelper {
}
