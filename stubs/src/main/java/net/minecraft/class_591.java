package net.minecraft;

/** Stand-in for Minecraft's class_591 (PlayerEntityModel, net.minecraft.client.render.entity.model.PlayerEntityModel): the humanoid model, with slim or wide arms. */
public class class_591<T extends class_1309> extends class_572<T> {
    private final boolean field_3480;

    public class_591(class_630 root, boolean thinArms) {
        super(root);
        this.field_3480 = thinArms;
    }

    public static class_5609 method_32028(class_5605 dilation, boolean slim) {
        return class_572.method_32011(dilation, 0.0F);
    }
}
