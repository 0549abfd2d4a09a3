package net.minecraft;

/** Stand-in for Minecraft's class_9304 (ItemEnchantmentsComponent, net.minecraft.component.type.ItemEnchantmentsComponent). */
public class class_9304 {
    public static class class_9305 {
    }
}
