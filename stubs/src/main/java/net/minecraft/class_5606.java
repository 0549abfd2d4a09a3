package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_5606 (ModelPartBuilder, net.minecraft.client.model.ModelPartBuilder): collects boxes with their texture offsets. */
public class class_5606 {
    private final List<class_630.class_628> field_27719 = new ArrayList<>();
    private int field_27720;
    private int field_27721;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int textureX, int textureY) {
        this.field_27720 = textureX;
        this.field_27721 = textureY;
        return this;
    }

    public class_5606 method_32097(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ) {
        // Boxes keep no dilation or mirror flag here, while the game's builder stores both with
        // each box.
        field_27719.add(new class_630.class_628(field_27720, field_27721, offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ));
        return this;
    }

    public List<class_630.class_628> method_32107() {
        return List.copyOf(field_27719);
    }
}
