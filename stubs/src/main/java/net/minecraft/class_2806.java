package net.minecraft;

/** Stand-in for Minecraft's class_2806 (ChunkStatus, net.minecraft.world.chunk.ChunkStatus): how far a chunk is generated. */
public class class_2806 {
    public static final class_2806 field_12803 = new class_2806("full");

    private final String id;

    private class_2806(String id) {
        this.id = id;
    }

    @Override
    public String toString() { return id; }
}
