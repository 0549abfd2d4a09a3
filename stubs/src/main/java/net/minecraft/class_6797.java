package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's class_6797 (PlacementModifier, net.minecraft.world.gen.placementmodifier.PlacementModifier): turns one position into the positions a feature is placed at. */
public abstract class class_6797 {
    public abstract Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos);
}
