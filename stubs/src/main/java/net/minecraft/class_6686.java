package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_6686 (MaterialRules, net.minecraft.world.gen.surfacebuilder.MaterialRules): surface rules kept as data. */
public class class_6686 {
    public static final class_6693 field_35222 = new StoneDepth(false, false);
    public static final class_6693 field_35223 = new StoneDepth(true, false);
    public static final class_6693 field_36342 = new StoneDepth(true, true);

    public static class_6708 method_39047(class_2680 state) { return new Block(state); }
    public static class_6708 method_39049(class_6693 condition, class_6708 rule) { return new Condition(condition, rule); }
    public static class_6708 method_39050(class_6708... rules) { return new Sequence(List.of(rules)); }

    @SafeVarargs
    public static class_6693 method_39055(class_5321<class_1959>... biomes) { return new Biome(List.of(biomes)); }

    /** Stand-in for MaterialRules.MaterialCondition. */
    public interface class_6693 {
    }

    /** Stand-in for MaterialRules.MaterialRule. */
    public interface class_6708 {
    }

    /** The floor of the stone depth: with surface depth added, and over a range of 30 when ranged. */
    record StoneDepth(boolean addSurfaceDepth, boolean range30) implements class_6693 {
    }

    record Biome(List<class_5321<class_1959>> biomes) implements class_6693 {
    }

    record Block(class_2680 state) implements class_6708 {
    }

    record Condition(class_6693 ifTrue, class_6708 thenRun) implements class_6708 {
    }

    record Sequence(List<class_6708> sequence) implements class_6708 {
    }
}
