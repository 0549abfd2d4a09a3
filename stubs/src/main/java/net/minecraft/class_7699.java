package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's class_7699 (FeatureSet, net.minecraft.resource.featuretoggle.FeatureSet): a set of feature flags. */
public final class class_7699 {
    private final Set<class_2960> flags;

    class_7699(Set<class_2960> flags) { this.flags = Set.copyOf(flags); }

    @Override public boolean equals(Object o) { return o instanceof class_7699 s && s.flags.equals(flags); }
    @Override public int hashCode() { return flags.hashCode(); }
    @Override public String toString() { return flags.toString(); }
}
