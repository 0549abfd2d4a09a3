package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's class_7697 (FeatureManager, net.minecraft.resource.featuretoggle.FeatureManager): the known feature flags. */
public final class class_7697 {
    private final class_7699 all;

    class_7697(Set<class_2960> flags) { this.all = new class_7699(flags); }

    /** Every known flag. */
    public class_7699 method_45383() { return all; }
}
