package net.minecraft;

/** Stand-in for Minecraft's class_5605 (Dilation, net.minecraft.client.model.Dilation): how much a box grows on each side. */
public class class_5605 {
    public static final class_5605 field_27715 = new class_5605(0.0F);

    private final float radius;

    public class_5605(float radius) {
        this.radius = radius;
    }
}
