package net.neoforged.neoforge.common;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Stand-in for NeoForge's Tags: the common ("c") tags. */
public class Tags {
    public static class Blocks {
        public static final class_6862<class_2248> ORES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("c", "ores"));
    }
}
