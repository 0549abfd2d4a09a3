package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_6817 (PlacedFeatures, net.minecraft.world.gen.feature.PlacedFeatures). */
public class class_6817 {
    public static final class_6797 field_36078 = class_5925.method_39638(class_2902.class_2903.field_13197);

    public static void method_39737(class_7891<class_6796> registerable, class_5321<class_6796> key, class_6880<class_2975<?, ?>> feature, List<class_6797> modifiers) {
        registerable.method_46838(key, new class_6796(feature, List.copyOf(modifiers)));
    }
}
