package io.github.manasmods.tensura.data.chunk;

/** Stand-in for Tensura's DataPackMagiculeModifier. */
public class DataPackMagiculeModifier {
    public enum Mode {
        ADD;
    }
}
