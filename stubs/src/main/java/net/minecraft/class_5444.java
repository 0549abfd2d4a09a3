package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's class_5444 (FeaturePlacementContext, net.minecraft.world.gen.feature.FeaturePlacementContext): the world, generator and placed feature a placement runs for. */
public class class_5444 {
    private final class_5281 world;
    private final class_2794 generator;
    private final Optional<class_6796> placedFeature;

    public class_5444(class_5281 world, class_2794 generator, class_6796 placedFeature) {
        this.world = world;
        this.generator = generator;
        this.placedFeature = Optional.ofNullable(placedFeature);
    }

    public class_5281 method_34383() { return world; }
    public class_2794 method_39653() { return generator; }
    public Optional<class_6796> method_39652() { return placedFeature; }
}
