package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's class_6795 (HeightRangePlacementModifier, net.minecraft.world.gen.placementmodifier.HeightRangePlacementModifier): a y picked evenly between two offsets. */
public class class_6795 extends class_6797 {
    private final class_5843 min;
    private final class_5843 max;

    private class_6795(class_5843 min, class_5843 max) {
        this.min = min;
        this.max = max;
    }

    public static class_6795 method_39634(class_5843 min, class_5843 max) { return new class_6795(min, max); }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        int low = min.resolve(context.method_34383());
        int high = max.resolve(context.method_34383());
        // An inverted range drops the position here; Minecraft logs a warning and uses the min
        // offset's y instead.
        if (high < low) return Stream.empty();
        return Stream.of(new class_2338(pos.method_10263(), low + random.method_43048(high - low + 1), pos.method_10260()));
    }
}
