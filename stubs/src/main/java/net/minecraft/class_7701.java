package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's class_7701 (FeatureFlags, net.minecraft.resource.featuretoggle.FeatureFlags). */
public final class class_7701 {
    public static final class_7697 field_40180 = new class_7697(Set.of(class_2960.method_60656("vanilla")));

    private class_7701() {}
}
