package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_293 (VertexFormat, net.minecraft.client.render.VertexFormat): the names of a vertex's elements. */
public class class_293 {
    private final List<String> elements;

    class_293(String... elements) {
        this.elements = List.of(elements);
    }

    /** Stand-in for VertexFormat.DrawMode. */
    public enum class_5596 {
        field_27382
    }
}
