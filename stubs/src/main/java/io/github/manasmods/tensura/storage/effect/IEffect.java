package io.github.manasmods.tensura.storage.effect;

/** Stand-in for Tensura's IEffect: effect-related state kept per entity. */
public interface IEffect {
    boolean isMeatShield();

    /** A meat shield subordinate throws itself in front of attacks aimed at its owner. */
    void setMeatShield(boolean meatShield);

    /** Maximum health cut off by severance. */
    float getSeverance();

    void setSeverance(float severance);

    void markDirty();
}
