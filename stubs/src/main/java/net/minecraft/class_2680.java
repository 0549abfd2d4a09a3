package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's class_2680 (BlockState, net.minecraft.block.BlockState). */
public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> propertyMap) { super(block, propertyMap); }

    @Override protected class_2680 asBlockState() { return this; }
}
