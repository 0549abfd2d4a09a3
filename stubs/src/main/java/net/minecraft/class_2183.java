package net.minecraft;

/** Stand-in for Minecraft's class_2183 (EntityAnchorArgumentType, net.minecraft.command.argument.EntityAnchorArgumentType). */
public class class_2183 {
    public static class class_2184 {
    }
}
