package net.minecraft;

/** Stand-in for Minecraft's class_39 (LootTables, net.minecraft.loot.LootTables): keys of the vanilla loot tables the code names. */
public class class_39 {
    // Named only by its field in the code; kept under that name.
    public static final class_5321<class_52> field_38438 = class_5321.method_29179(class_5321.<class_52>method_29180(class_2960.method_60656("loot_table")), class_2960.method_60656("field_38438"));
}
