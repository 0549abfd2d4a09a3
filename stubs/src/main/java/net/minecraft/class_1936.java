package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's class_1936 (WorldAccess, net.minecraft.world.WorldAccess). */
public interface class_1936 extends class_1924, class_4538, class_1945, class_3746 {
    class_5819 method_8409();

    MinecraftServer method_8503();

    class_1266 method_8404(class_2338 pos);

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz);
}
