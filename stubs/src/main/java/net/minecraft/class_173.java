package net.minecraft;

/** Stand-in for Minecraft's class_173 (LootContextTypes / LootContextParamSets, net.minecraft.loot.context.LootContextTypes). */
public class class_173 {
    public static final class_176 field_1172 = new class_176(class_2960.method_60656("block"));
}
