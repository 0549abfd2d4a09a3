package net.minecraft;

/** Stand-in for Minecraft's class_3610 (FluidState, net.minecraft.fluid.FluidState): no fluid, or a fluid that is still or flowing. */
public final class class_3610 {
    static final class_3610 field_15906 = new class_3610(true, false);
    private final boolean empty;
    private final boolean still;

    class_3610(boolean empty, boolean still) {
        this.empty = empty;
        this.still = still;
    }

    public boolean method_15769() { return empty; }
    public boolean method_15771() { return still; }
}
