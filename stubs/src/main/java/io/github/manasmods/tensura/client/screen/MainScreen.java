package io.github.manasmods.tensura.client.screen;

/** Stand-in for Tensura's MainScreen. */
public class MainScreen {
}
