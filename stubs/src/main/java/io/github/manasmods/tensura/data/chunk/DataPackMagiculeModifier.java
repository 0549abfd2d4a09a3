package io.github.manasmods.tensura.data.chunk;

/** Stand-in for Tensura's DataPackMagiculeModifier: one change to a place's magicule (added, or multiplied in). */
public record DataPackMagiculeModifier(Mode mode, double amount) {
    public double apply(double value) {
        return this.mode == Mode.ADD ? value + this.amount : value * this.amount;
    }

    public enum Mode {
        ADD, MULTIPLY;
    }
}
