package net.minecraft;

/** Stand-in for Minecraft's class_176 (LootContextType / LootContextParamSet, net.minecraft.loot.context.LootContextType): the kind of a loot table. */
public class class_176 {
    private final class_2960 id;

    class_176(class_2960 id) { this.id = id; }

    @Override public String toString() { return id.toString(); }
}
