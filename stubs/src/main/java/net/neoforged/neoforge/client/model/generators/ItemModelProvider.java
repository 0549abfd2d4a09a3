package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Stand-in for NeoForge's ItemModelProvider: the item models (assets/<ns>/models/item/) made in registerModels. */
public abstract class ItemModelProvider implements class_2405 {
    private final class_7784.class_7489 models;
    private final String modid;
    private final Map<Path, JsonObject> files = new LinkedHashMap<>();

    /**
     * existingFileHelper is ignored, so missing textures and parents go unreported; NeoForge's
     * model builders throw when the texture or parent model is not found.
     */
    public ItemModelProvider(class_7784 output, String modid, ExistingFileHelper existingFileHelper) {
        this.models = output.method_45973(class_7784.class_7490.field_39368, "models");
        this.modid = modid;
    }

    protected abstract void registerModels();

    @Override
    public CompletableFuture<?> method_10319(class_7403 cache) {
        files.clear();
        registerModels();
        return CompletableFuture.allOf(files.entrySet().stream().map(f -> class_2405.method_10320(cache, f.getValue(), f.getKey())).toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() { return "Item Models: " + modid; }

    private void model(class_1792 item, String parent, String layer0) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        JsonObject model = new JsonObject();
        model.addProperty("parent", parent);
        if (layer0 != null) {
            JsonObject textures = new JsonObject();
            textures.addProperty("layer0", layer0);
            model.add("textures", textures);
        }
        files.put(models.method_44107(class_2960.method_60655(id.method_12836(), "item/" + id.method_12832())), model);
    }

    /** A flat model with the item's texture (item/<path>). */
    public void basicItem(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        model(item, "minecraft:item/generated", id.method_12836() + ":item/" + id.method_12832());
    }

    /** The template spawn egg model (tinted by the item). */
    public void spawnEggItem(class_1792 item) { model(item, "minecraft:item/template_spawn_egg", null); }
}
