package net.minecraft;

/** Stand-in for Minecraft's class_4174 (FoodComponent, net.minecraft.component.type.FoodComponent). */
public class class_4174 {
    public static class class_4175 {
    }
    public static class class_9423 {
    }
}
