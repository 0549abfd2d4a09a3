package net.minecraft;

/** Stand-in for Minecraft's class_1823 (SnowballItem, net.minecraft.item.SnowballItem). */
public class class_1823 extends class_1792 {
    public class_1823(class_1792.class_1793 settings) { super(settings); }
}
