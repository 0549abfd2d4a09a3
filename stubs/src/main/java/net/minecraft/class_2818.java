package net.minecraft;

/** Stand-in for Minecraft's class_2818 (WorldChunk, net.minecraft.world.chunk.WorldChunk): a loaded chunk of a level. */
public class class_2818 extends class_2791 {
    private final class_1937 field_12858;

    public class_2818(class_1937 world, class_1923 pos) {
        super(pos);
        this.field_12858 = world;
    }
}
