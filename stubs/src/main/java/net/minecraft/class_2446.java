package net.minecraft;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for Minecraft's class_2446 (RecipeProvider, net.minecraft.data.server.recipe.RecipeProvider): runs the
 * subclass's method_10419 once the registries are ready (this replacement takes no recipes, so it writes none).
 */
public abstract class class_2446 implements class_2405 {
    protected final class_7784.class_7489 field_39378;
    private final CompletableFuture<class_7225.class_7874> field_48981;

    public class_2446(class_7784 output, CompletableFuture<class_7225.class_7874> registries) {
        this.field_39378 = output.method_60917(class_5321.method_29180(class_2960.method_60656("recipe")));
        this.field_48981 = registries;
    }

    protected abstract void method_10419(class_8790 exporter);

    @Override
    public CompletableFuture<?> method_10319(class_7403 output) {
        return field_48981.thenAccept(registries -> method_10419(new class_8790() {}));
    }

    @Override
    public String method_10321() { return "Recipes"; }
}
