package io.github.manasmods.tensura.storage.ep;

import io.github.manasmods.tensura.storage.Alignment;

import java.util.UUID;

/** Stand-in for Tensura's IExistence: an entity's energies, soul, EP and identity. */
public interface IExistence {
    double getMagicule();

    void setMagicule(double magicule);

    double getAura();

    void setAura(double aura);

    double getSpiritualHealth();

    void setSpiritualHealth(double spiritualHealth);

    /** Current EP: the magicule and aura the entity holds now. */
    double getEP();

    double getGainedEP();

    void setGainedEP(double gainedEP);

    int getSoulPoints();

    void setSoulPoints(int soulPoints);

    Alignment getAlignment();

    void setAlignment(Alignment alignment);

    String getName();

    void setName(String name);

    boolean isNameable();

    UUID getPermanentOwner();

    void setPermanentOwner(UUID owner);

    UUID getTemporaryOwner();

    void setTemporaryOwner(UUID owner);

    void addNeutralTarget(UUID target);

    boolean isDemonLordSeed();

    void setDemonLordSeed(boolean seed);

    boolean isTrueDemonLord();

    void setTrueDemonLord(boolean trueDemonLord);

    boolean isTrueHero();

    void setTrueHero(boolean trueHero);

    boolean isSpiritualForm();

    void setSpiritualForm(boolean spiritualForm);

    int getHumanKill();

    void setHumanKill(int humanKill);

    boolean isSkippingEPDrop();

    int getSleepModeTime();

    void markDirty();
}
