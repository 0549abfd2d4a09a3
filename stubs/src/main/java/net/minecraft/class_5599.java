package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_5599 (EntityModelLoader, net.minecraft.client.render.entity.model.EntityModelLoader): the layer definitions, baked on request. */
public class class_5599 {
    private final Map<class_5601, class_5607> field_27542 = new HashMap<>();

    /** Starts with the player layers, then takes the layers registered by mods. */
    public class_5599(Map<class_5601, class_5607> registered) {
        field_27542.put(class_5602.field_27577, class_5607.method_32110(class_591.method_32028(class_5605.field_27715, false), 64, 64));
        field_27542.put(class_5602.field_27581, class_5607.method_32110(class_591.method_32028(class_5605.field_27715, true), 64, 64));
        field_27542.putAll(registered);
    }

    public class_630 method_32072(class_5601 layer) {
        class_5607 data = field_27542.get(layer);
        if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
        return data.method_32109();
    }
}
