package io.github.manasmods.tensura.util.client;

/** Stand-in for Tensura's ScreenHelper. */
public class ScreenHelper {
    /** Plays the button click sound (no sound in the stand-in). */
    public static void clicked() {
    }
}
