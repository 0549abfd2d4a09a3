package io.github.manasmods.tensura.data.existence.gear;

/** Stand-in for Tensura's GearExistenceData. */
public class GearExistenceData {
}
