package net.minecraft;

/** Stand-in for Minecraft's class_1772 (EnchantedBookItem, net.minecraft.item.EnchantedBookItem): always glints. */
public class class_1772 extends class_1792 {
    public class_1772(class_1792.class_1793 settings) { super(settings); }

    @Override public boolean method_7886(class_1799 stack) { return true; }
}
