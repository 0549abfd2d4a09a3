package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's class_5450 (SquarePlacementModifier, net.minecraft.world.gen.placementmodifier.SquarePlacementModifier): a random column of the chunk. */
public class class_5450 extends class_6797 {
    private static final class_5450 field_35728 = new class_5450();

    public static class_5450 method_39639() { return field_35728; }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return Stream.of(new class_2338(pos.method_10263() + random.method_43048(16), pos.method_10264(), pos.method_10260() + random.method_43048(16)));
    }
}
