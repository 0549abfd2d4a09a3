package io.github.Talvovo.mysticism.bridge;

import dev.architectury.injectables.annotations.ExpectPlatform;
import dev.architectury.injectables.annotations.ExpectPlatform$Transformed;

import io.github.Talvovo.mysticism.bridge.fabric.SubordinateAPIImpl;
import io.github.manasmods.tensura.entity.template.subclass.ISubordinate;

import net.minecraft.class_1657;

/** Cross-platform bridge that forwards to SubordinateAPIImpl via Architectury. */
public final class SubordinateAPI {
    /** Calls Tensura's ISubordinate#tame on Fabric (see impl for discovery). */
    @ExpectPlatform
    @ExpectPlatform$Transformed
    public static void tame(ISubordinate subordinate, class_1657 owner) {
        // Implemented in io.github.Talvovo.mysticism.bridge.fabric.SubordinateAPIImpl
        SubordinateAPIImpl.tame(subordinate, owner);
    }

    /**
     * Unlike tame, this never surfaces lookup or call failures to callers: the implementation
     * falls back to false and only logs.
     */
    @ExpectPlatform
    @ExpectPlatform$Transformed
    public static boolean isOrderedToSit(ISubordinate subordinate) {
        // Implemented in io.github.Talvovo.mysticism.bridge.fabric.SubordinateAPIImpl
        return SubordinateAPIImpl.isOrderedToSit(subordinate);
    }
}
