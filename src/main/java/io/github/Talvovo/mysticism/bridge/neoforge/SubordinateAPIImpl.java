/*
 * Static pass-through helpers: tame hands the player to the subordinate's own tame method, and
 * isOrderedToSit returns the subordinate's sit flag unchanged.
 */
package io.github.Talvovo.mysticism.bridge.neoforge;

import io.github.manasmods.tensura.entity.template.subclass.ISubordinate;

import net.minecraft.class_1657;

public final class SubordinateAPIImpl {
    public static void tame(ISubordinate subordinate, class_1657 player) {
        subordinate.tame(player);
    }

    public static boolean isOrderedToSit(ISubordinate subordinate) {
        return subordinate.isOrderedToSit();
    }
}
