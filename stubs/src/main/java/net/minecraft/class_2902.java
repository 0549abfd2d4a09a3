/*
 * The last two types share one test here; the game's no-leaves type also skips leaf blocks.
 */
package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's class_2902 (Heightmap, net.minecraft.world.Heightmap). */
public class class_2902 {
    /** Which blocks count as the top of a column. */
    public enum class_2903 {
        field_13194(s -> !s.method_26215()), field_13202(s -> !s.method_26215()),
        field_13195(class_2903::blocksMovement), field_13200(class_2903::blocksMovement),
        field_13197(s -> blocksMovement(s) || !s.method_26227().method_15769()),
        field_13203(s -> blocksMovement(s) || !s.method_26227().method_15769());

        private final Predicate<class_2680> blockPredicate;

        class_2903(Predicate<class_2680> blockPredicate) { this.blockPredicate = blockPredicate; }

        private static boolean blocksMovement(class_2680 state) { return state.method_51366(); }

        public Predicate<class_2680> method_16402() { return blockPredicate; }
    }
}
