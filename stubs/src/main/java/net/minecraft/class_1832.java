package net.minecraft;

/** Stand-in for Minecraft's class_1832 (ToolMaterial, net.minecraft.item.ToolMaterial): a tool tier. */
public interface class_1832 {
    int method_8025();
    float method_8027();
    float method_8028();
    int method_8024();
}
