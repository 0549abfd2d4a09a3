package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/** Stand-in for Minecraft's class_1924 (EntityView, net.minecraft.world.EntityView): finds entities. */
public interface class_1924 {
    List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);

    <T extends class_1297> List<T> method_8390(Class<? extends T> type, class_238 box, Predicate<? super T> predicate);

    List<? extends class_1657> method_18456();

    default List<class_1297> method_8335(class_1297 except, class_238 box) { return method_8333(except, box, e -> !e.method_7325()); }

    default <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) { return method_8390(type, box, e -> !e.method_7325()); }

    default class_1657 method_18470(UUID uuid) {
        for (class_1657 player : method_18456()) if (player.method_5667().equals(uuid)) return player;
        return null;
    }

    /** True if no other live entity's box meets the shape. */
    default boolean method_8611(class_1297 except, class_265 shape) {
        // Unlike Minecraft, this counts entities that don't block placement and entities riding
        // with except.
        if (shape.method_1110()) return true;
        for (class_238 box : shape.method_1090()) {
            for (class_1297 e : method_8335(except, box)) if (!e.method_31481()) return false;
        }
        return true;
    }

    /** The nearest entity of the type in the box that the predicate accepts for the tester. */
    default <T extends class_1309> T method_21726(Class<? extends T> type, class_4051 predicate, class_1309 tester, double x, double y, double z, class_238 box) {
        T best = null;
        double bestDist = Double.MAX_VALUE;
        for (T e : method_8390(type, box, e -> true)) {
            if (!predicate.method_18419(tester, e)) continue;
            double d = e.method_5649(x, y, z);
            if (d < bestDist) { bestDist = d; best = e; }
        }
        return best;
    }
}
