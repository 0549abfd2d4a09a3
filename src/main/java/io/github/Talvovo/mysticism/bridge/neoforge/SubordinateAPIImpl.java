package io.github.Talvovo.mysticism.bridge.neoforge;

import io.github.manasmods.tensura.entity.template.subclass.ISubordinate;

import net.minecraft.world.entity.player.Player;

/**
 * Static pass-throughs, so callers reach ISubordinate's tame and sit state through this class.
 */
public final class SubordinateAPIImpl {
    public static void tame(ISubordinate subordinate, Player player) {
        subordinate.tame(player);
    }

    public static boolean isOrderedToSit(ISubordinate subordinate) {
        return subordinate.isOrderedToSit();
    }
}
