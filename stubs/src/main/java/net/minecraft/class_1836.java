package net.minecraft;

/** Stand-in for Minecraft's class_1836 (TooltipType, net.minecraft.item.tooltip.TooltipType): basic or advanced tooltips. */
public interface class_1836 {
    class_1837 field_41070 = new class_1837(false);
    class_1837 field_41071 = new class_1837(true);

    boolean method_8035();

    record class_1837(boolean comp_1268) implements class_1836 {
        @Override public boolean method_8035() { return comp_1268; }
    }
}
