package net.minecraft;

/** Stand-in for Minecraft's class_2404 (FluidBlock, net.minecraft.block.FluidBlock): a fluid source (level 0) or flowing fluid. */
public class class_2404 extends class_2248 {
    public static final class_2758 field_11278 = class_2758.method_11867("level", 0, 15);
    private static final class_3610 STILL = new class_3610(false, true);
    private static final class_3610 FLOWING = new class_3610(false, false);

    public class_2404(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11278); }

    /**
     * Shared by every instance; Minecraft derives these from the block's fluid.
     */
    @Override protected class_3610 method_9545(class_2680 state) { return state.method_11654(field_11278) == 0 ? STILL : FLOWING; }
}
