package net.minecraft;

/** Stand-in for Minecraft's class_3879 (Model, net.minecraft.client.model.Model). */
public abstract class class_3879 {
    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color);

    /** Renders untinted. */
    public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_2828(matrices, vertices, light, overlay, -1);
    }
}
