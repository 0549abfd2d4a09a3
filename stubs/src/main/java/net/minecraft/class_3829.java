package net.minecraft;

/** Stand-in for Minecraft's class_3829 (Clearable, net.minecraft.util.Clearable). */
public interface class_3829 {
    void method_5448();
}
