package net.minecraft;

/** Stand-in for Minecraft's class_1941 (CollisionView, net.minecraft.world.CollisionView): block collisions and the border. */
public interface class_1941 extends class_1922 {
    class_2784 method_8621();

    /** True if no block's collision shape meets the box. */
    default boolean method_8587(class_1297 entity, class_238 box) {
        int x0 = class_3532.method_15357(box.field_1323), y0 = class_3532.method_15357(box.field_1322), z0 = class_3532.method_15357(box.field_1321);
        int x1 = class_3532.method_15384(box.field_1320), y1 = class_3532.method_15384(box.field_1325), z1 = class_3532.method_15384(box.field_1324);
        for (int x = x0; x < x1; x++) for (int y = y0; y < y1; y++) for (int z = z0; z < z1; z++) {
            class_2338 pos = new class_2338(x, y, z);
            for (class_238 b : method_8320(pos).method_26220(this, pos).method_1096(x, y, z).method_1090()) if (b.method_994(box)) return false;
        }
        return true;
    }
}
