package net.minecraft;

/** Stand-in for Minecraft's class_9285 (AttributeModifiersComponent, net.minecraft.component.type.AttributeModifiersComponent). */
public class class_9285 {
    public static class class_9286 {
    }
    public static class class_9287 {
    }
}
