package net.minecraft;

/** Stand-in for Minecraft's class_3620 (MapColor, net.minecraft.block.MapColor): a block's colour on maps (not drawn here). */
public class class_3620 {
    public static final class_3620 field_16008 = new class_3620();
    public static final class_3620 field_16016 = new class_3620();

    private class_3620() {}
}
