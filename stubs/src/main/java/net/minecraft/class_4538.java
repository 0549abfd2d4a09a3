package net.minecraft;

/** Stand-in for Minecraft's class_4538 (WorldView, net.minecraft.world.WorldView). */
public interface class_4538 extends class_1941 {
    boolean method_8608();

    class_6880<class_1959> method_23753(class_2338 pos);

    class_5455 method_30349();

    class_2874 method_8597();

    int method_8624(class_2902.class_2903 heightmap, int x, int z);

    int method_22339(class_2338 pos);

    int method_8615();

    default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }
}
