package net.minecraft;

/** Stand-in for Minecraft's class_2791 (Chunk, net.minecraft.world.chunk.Chunk): a 16x16 column of a level, known by its position. */
public class class_2791 {
    protected final class_1923 field_34538;

    public class_2791(class_1923 pos) {
        this.field_34538 = pos;
    }

    public class_1923 method_12004() { return field_34538; }
}
