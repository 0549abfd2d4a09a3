package io.github.manasmods.tensura.enchantment;

/** Stand-in for Tensura's TensuraEnchantmentHelper. */
public class TensuraEnchantmentHelper {
}
