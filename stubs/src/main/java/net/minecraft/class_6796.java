package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

/** Stand-in for Minecraft's class_6796 (PlacedFeature, net.minecraft.world.gen.feature.PlacedFeature): a configured feature and the modifiers that pick where it goes. */
public record class_6796(class_6880<class_2975<?, ?>> comp_334, List<class_6797> comp_335) {
    /** Runs the modifiers from origin, then places the configured feature at every position left; true if any placement succeeded. */
    public boolean method_39650(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        class_5444 context = new class_5444(world, generator, this);
        Stream<class_2338> positions = Stream.of(origin);
        for (class_6797 modifier : comp_335) positions = positions.flatMap(pos -> modifier.method_14452(context, random, pos));
        boolean placed = false;
        for (class_2338 pos : positions.toList()) placed |= comp_334.comp_349().method_12862(world, generator, random, pos);
        return placed;
    }
}
