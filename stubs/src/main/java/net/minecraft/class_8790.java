package net.minecraft;

/** Stand-in for Minecraft's class_8790 (RecipeExporter / RecipeOutput, net.minecraft.data.server.recipe.RecipeExporter): where a recipe provider puts its recipes. */
public interface class_8790 {
}
