package net.minecraft;

/** Stand-in for Minecraft's class_1771 (EggItem, net.minecraft.item.EggItem). */
public class class_1771 extends class_1792 {
    public class_1771(class_1792.class_1793 settings) { super(settings); }
}
