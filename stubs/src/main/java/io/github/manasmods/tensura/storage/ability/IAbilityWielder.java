package io.github.manasmods.tensura.storage.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;

/** Stand-in for Tensura's ability storage: presets of ability slots, one preset active at a time. */
public interface IAbilityWielder {
    boolean isAbilityInActivePreset(ManasSkill skill);

    /** The ability in a slot of the active preset, or null. */
    AbilitySlot getAbility(int slot);

    /** Puts a skill (used in the given mode) into a slot of the active preset, unless it cannot be slotted by the holder; null empties it. */
    void setAbility(int slot, ManasSkill skill, int mode);

    int getActivePreset();

    void setActivePreset(int preset);

    void markDirty();
}
