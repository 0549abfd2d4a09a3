package net.minecraft;

/** Stand-in for Minecraft's class_1935 (ItemConvertible, net.minecraft.item.ItemConvertible): anything that names an item. */
public interface class_1935 {
    class_1792 method_8389();
}
