package io.github.manasmods.tensura.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraEnchantments: keys of Tensura's (data driven) enchantments. */
public class TensuraEnchantments {
    public static final class_5321<class_1887> TSUKUMOGAMI = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("tensura", "tsukumogami"));
}
