package io.github.manasmods.tensura.enchantment;

/** Stand-in for Tensura's TensuraEnchantments. */
public class TensuraEnchantments {
}
