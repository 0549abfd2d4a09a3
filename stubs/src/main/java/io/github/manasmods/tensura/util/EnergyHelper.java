package io.github.manasmods.tensura.util;

/** Stand-in for Tensura's EnergyHelper. */
public class EnergyHelper {
    public enum DrainType {
        EP, MAGICULE;
    }
    public enum GainType {
        NONE, NORMAL;
    }
}
