package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_5609 (ModelData, net.minecraft.client.model.ModelData): the root part of a model description. */
public class class_5609 {
    private final class_5610 field_27727 = new class_5610(List.of(), class_5603.field_27701);

    public class_5610 method_32111() {
        return field_27727;
    }
}
