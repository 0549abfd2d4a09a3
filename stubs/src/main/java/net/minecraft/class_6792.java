package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's class_6792 (BiomePlacementModifier, net.minecraft.world.gen.placementmodifier.BiomePlacementModifier): keeps a position whose biome lists the placed feature. */
public class class_6792 extends class_6797 {
    private static final class_6792 field_35715 = new class_6792();

    public static class_6792 method_39614() { return field_35715; }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        class_6796 placed = context.method_39652().orElse(null);
        boolean allowed = placed != null && context.method_34383().method_23753(pos).comp_349().method_30970().method_38105(placed);
        return allowed ? Stream.of(pos) : Stream.empty();
    }
}
