/*
 * Records placements in a list, earliest match per type found first; unlike Architectury, register
 * gives nothing to the game.
 */
package dev.architectury.registry.level.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_9168;

/** Stand-in for Architectury's SpawnPlacementsRegistry: keeps where and when each entity type may spawn naturally. */
public class SpawnPlacementsRegistry {
    public record Placement<T extends class_1308>(Supplier<? extends class_1299<T>> type, class_9168 location, class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate) {
    }

    private static final List<Placement<?>> PLACEMENTS = new ArrayList<>();

    public static <T extends class_1308> void register(Supplier<? extends class_1299<T>> type, class_9168 location, class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate) {
        PLACEMENTS.add(new Placement<>(type, location, heightmap, predicate));
    }

    /** The placement registered for the entity type, or null. */
    public static Placement<?> getPlacement(class_1299<?> type) {
        for (Placement<?> placement : PLACEMENTS) {
            if (placement.type().get() == type) return placement;
        }
        return null;
    }
}
