package net.minecraft;

import java.util.function.BiConsumer;

/** Stand-in for Minecraft's class_7791 (LootTableGenerator / LootTableSubProvider): gives loot tables by key. */
public interface class_7791 {
    void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> output);
}
