/*
 * Declares soul-energy amount accessors, set/add/subtract operations, a naming-boost flag and
 * markDirty for SoulEnergyStorage.
 */
package io.github.Talvovo.mysticism.storage.soulEnergy;

public interface ISoulEnergy {

    void setSoulEnergy(double soulEnergy);
    void reduceSoulEnergy(double amount);
    void increaseSoulEnergy(double amount);
    void setNamingBoost(boolean bool);

    double getSoulEnergy();
    boolean getNamingBoost();

    void markDirty();
}
