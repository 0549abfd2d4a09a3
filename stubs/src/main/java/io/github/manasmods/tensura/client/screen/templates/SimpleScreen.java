package io.github.manasmods.tensura.client.screen.templates;

/** Stand-in for Tensura's SimpleScreen. */
public abstract class SimpleScreen extends net.minecraft.class_437 {
}
