package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's class_5341 (LootCondition, net.minecraft.loot.condition.LootCondition): whether a loot entry or pool applies. */
public interface class_5341 extends Predicate<class_47> {
    @FunctionalInterface
    interface class_210 {
        class_5341 build();
    }
}
