package net.minecraft;

/** Stand-in for Minecraft's class_2302 (CropBlock, net.minecraft.block.CropBlock): grows through ages 0 to 7. */
public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    /**
     * Crops in this stub never grow on their own, while the game's crops age on random ticks.
     */
    public class_2302(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(method_9824()); }

    public class_2758 method_9824() { return field_10835; }
    public int method_9827() { return 7; }
    public int method_9829(class_2680 state) { return state.method_11654(method_9824()); }
    public boolean method_9825(class_2680 state) { return method_9829(state) >= method_9827(); }
}
