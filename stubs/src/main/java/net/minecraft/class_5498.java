package net.minecraft;

/** Stand-in for Minecraft's class_5498 (Perspective, net.minecraft.client.option.Perspective): the camera views the code switches between. */
public enum class_5498 {
    field_26664, field_26665
}
