package net.minecraft;

/** Stand-in for Minecraft's class_5539 (HeightLimitView, net.minecraft.world.HeightLimitView). */
public interface class_5539 {
    int method_31605();
    int method_31607();

    default int method_31600() { return method_31607() + method_31605(); }
}
