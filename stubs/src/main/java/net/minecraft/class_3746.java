package net.minecraft;

/** Stand-in for Minecraft's class_3746 (TestableWorld, net.minecraft.world.TestableWorld). */
public interface class_3746 {
    class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos);
}
