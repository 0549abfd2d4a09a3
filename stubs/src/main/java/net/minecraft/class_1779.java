package net.minecraft;

/** Stand-in for Minecraft's class_1779 (ExperienceBottleItem, net.minecraft.item.ExperienceBottleItem). */
public class class_1779 extends class_1792 {
    public class_1779(class_1792.class_1793 settings) { super(settings); }
}
