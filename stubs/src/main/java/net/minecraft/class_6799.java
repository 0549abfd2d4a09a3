package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's class_6799 (RarityFilterPlacementModifier, net.minecraft.world.gen.placementmodifier.RarityFilterPlacementModifier): keeps a position once in chance tries. */
public class class_6799 extends class_6797 {
    private final int field_35753;

    private class_6799(int chance) {
        this.field_35753 = chance;
    }

    public static class_6799 method_39659(int chance) { return new class_6799(chance); }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return random.method_43057() < 1.0F / field_35753 ? Stream.of(pos) : Stream.empty();
    }
}
