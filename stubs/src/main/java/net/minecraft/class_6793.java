package net.minecraft;

import java.util.Collections;
import java.util.stream.Stream;

/** Stand-in for Minecraft's class_6793 (CountPlacementModifier, net.minecraft.world.gen.placementmodifier.CountPlacementModifier): repeats a position count times. */
public class class_6793 extends class_6797 {
    private final int count;

    private class_6793(int count) {
        this.count = count;
    }

    public static class_6793 method_39623(int count) { return new class_6793(count); }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        // A negative count throws here, while Minecraft's modifier gives no positions.
        return Collections.nCopies(count, pos).stream();
    }
}
