package net.minecraft;

/** Stand-in for Minecraft's class_4048 (EntityDimensions, net.minecraft.entity.EntityDimensions): an entity's size. */
public final class class_4048 {
    final float width;
    final float height;
    final float eyeHeight;

    private class_4048(float width, float height, float eyeHeight) {
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    public static class_4048 method_18384(float width, float height) {
        return new class_4048(width, height, height * 0.85F);
    }

    public class_4048 method_55685(float eyeHeight) {
        return new class_4048(this.width, this.height, eyeHeight);
    }

    public class_4048 method_18383(float ratio) {
        return this.method_19539(ratio, ratio);
    }

    /**
     * Every size scales here; Minecraft returns a fixed size unchanged, and this stub has no fixed
     * sizes.
     */
    public class_4048 method_19539(float widthRatio, float heightRatio) {
        if (widthRatio == 1.0F && heightRatio == 1.0F) return this;
        return new class_4048(this.width * widthRatio, this.height * heightRatio, this.eyeHeight * heightRatio);
    }

    /** The box of this size standing at x, y, z (y is the feet). */
    public class_238 method_30231(double x, double y, double z) {
        double half = this.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + this.height, z + half);
    }
}
