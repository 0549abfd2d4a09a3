package net.minecraft;

/** Stand-in for Minecraft's class_5843 (YOffset, net.minecraft.world.gen.YOffset): a height, fixed or counted from the bottom of the world. */
public class class_5843 {
    private final int offset;
    private final boolean fromBottom;

    private class_5843(int offset, boolean fromBottom) {
        this.offset = offset;
        this.fromBottom = fromBottom;
    }

    public static class_5843 method_33840() { return new class_5843(0, true); }
    public static class_5843 method_33841(int y) { return new class_5843(y, false); }

    int resolve(class_5281 world) {
        return fromBottom ? world.method_31607() + offset : offset;
    }
}
