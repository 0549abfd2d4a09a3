package io.github.manasmods.tensura.enchantment;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tensura's TensuraEnchantmentHelper. */
public class TensuraEnchantmentHelper {
    /** Ids of the engraving enchantments. */
    public static final List<String> ENGRAVEMENT_ID_LIST = new ArrayList<>(List.of("tensura:tsukumogami"));
}
