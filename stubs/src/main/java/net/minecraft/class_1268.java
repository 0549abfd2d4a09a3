package net.minecraft;

/** Stand-in for Minecraft's class_1268 (Hand, net.minecraft.util.Hand). */
public enum class_1268 {
    field_5808, field_5810
}
