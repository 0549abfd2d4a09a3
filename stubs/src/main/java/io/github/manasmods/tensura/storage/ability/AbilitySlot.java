package io.github.manasmods.tensura.storage.ability;

/** Stand-in for Tensura's AbilitySlot. */
public class AbilitySlot {
}
