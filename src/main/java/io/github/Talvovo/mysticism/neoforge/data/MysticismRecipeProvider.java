/*
 * Recipe data-generation provider: the base class calls method_10419 with a class_8790 output sink
 * during generation, and method_10419 forwards that sink to smithingRecipes.
 */
package io.github.Talvovo.mysticism.neoforge.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_8790;

import org.jetbrains.annotations.NotNull;

public class MysticismRecipeProvider extends class_2446 {


    /**
     * The lookup future lets the base class resolve registries before building recipes.
     */
    public MysticismRecipeProvider(class_7784 output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10419(@NotNull class_8790 recipeOutput) {
        smithingRecipes(recipeOutput);
    }

    private void smithingRecipes(class_8790 recipeOutput) {

    }
}
