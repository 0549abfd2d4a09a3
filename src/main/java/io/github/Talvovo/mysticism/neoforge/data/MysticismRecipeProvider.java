package io.github.Talvovo.mysticism.neoforge.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Recipe data generation. It runs with the server-data providers and gets the lookup that includes
 * this mod's datapack registry entries.
 */
public class MysticismRecipeProvider extends RecipeProvider {


    public MysticismRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
        smithingRecipes(recipeOutput);
    }

    private void smithingRecipes(RecipeOutput recipeOutput) {

    }
}
