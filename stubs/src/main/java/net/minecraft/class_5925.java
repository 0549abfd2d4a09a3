package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's class_5925 (HeightmapPlacementModifier, net.minecraft.world.gen.placementmodifier.HeightmapPlacementModifier): moves a position onto the height map. */
public class class_5925 extends class_6797 {
    private final class_2902.class_2903 field_29266;

    private class_5925(class_2902.class_2903 heightmap) {
        this.field_29266 = heightmap;
    }

    public static class_5925 method_39638(class_2902.class_2903 heightmap) { return new class_5925(heightmap); }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        int y = context.method_34383().method_8624(field_29266, pos.method_10263(), pos.method_10260());
        // Nothing is placed over an empty column.
        return y > context.method_34383().method_31607() ? Stream.of(new class_2338(pos.method_10263(), y, pos.method_10260())) : Stream.empty();
    }
}
