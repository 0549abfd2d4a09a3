package net.minecraft;

/** Stand-in for Minecraft's class_1835 (TridentItem, net.minecraft.item.TridentItem). */
public class class_1835 extends class_1792 {
    public class_1835(class_1792.class_1793 settings) { super(settings); }
}
