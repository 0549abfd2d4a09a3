package net.minecraft;

/** Stand-in for Minecraft's class_1781 (FireworkRocketItem, net.minecraft.item.FireworkRocketItem). */
public class class_1781 extends class_1792 {
    public class_1781(class_1792.class_1793 settings) { super(settings); }
}
