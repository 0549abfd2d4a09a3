package net.minecraft;

/** Stand-in for Minecraft's class_1317 (SpawnRestriction, net.minecraft.entity.SpawnRestriction). */
public class class_1317 {
    /** Whether a mob of the type may spawn at the position. */
    @FunctionalInterface
    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random);
    }
}
