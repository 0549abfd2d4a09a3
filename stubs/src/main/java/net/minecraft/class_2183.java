package net.minecraft;

/** Stand-in for Minecraft's class_2183 (EntityAnchorArgumentType, net.minecraft.command.argument.EntityAnchorArgumentType). */
public class class_2183 {
    /** A point of an entity: its feet or its eyes. */
    public enum class_2184 {
        field_9853, field_9851
    }
}
