package net.minecraft;

/** Stand-in for Minecraft's class_4050 (EntityPose, net.minecraft.entity.EntityPose). */
public enum class_4050 {
    /** standing, the default */
    field_18076,
    /** lying down */
    field_18078
}
