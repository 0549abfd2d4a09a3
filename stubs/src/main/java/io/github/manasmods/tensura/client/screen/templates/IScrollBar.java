package io.github.manasmods.tensura.client.screen.templates;

/** Stand-in for Tensura's IScrollBar. */
public interface IScrollBar {
}
