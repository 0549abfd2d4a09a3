package io.github.manasmods.tensura.item.weapon.ranged;

/** Stand-in for Tensura's WebCartridgeItem. */
public class WebCartridgeItem {
}
