package net.minecraft;

/** Stand-in for Minecraft's class_5309 (GenerationShapeConfig, net.minecraft.world.gen.chunk.GenerationShapeConfig): the height range and cell size. */
public record class_5309(int comp_173, int comp_174, int comp_178, int comp_179) {
    public static class_5309 method_32994(int minimumY, int height, int horizontalSize, int verticalSize) {
        return new class_5309(minimumY, height, horizontalSize, verticalSize);
    }
}
