package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Stand-in for NeoForge's BlockStateProvider: the block states (assets/<ns>/blockstates/) and block models
 * (assets/<ns>/models/block/) made in registerStatesAndModels.
 */
public abstract class BlockStateProvider implements class_2405 {
    private final class_7784.class_7489 blockstates;
    private final class_7784.class_7489 models;
    private final String modid;
    private final Map<Path, JsonObject> files = new LinkedHashMap<>();

    /**
     * exFileHelper is ignored, so a missing texture goes unreported; NeoForge's model builders
     * throw for a texture that no known resource pack has.
     */
    public BlockStateProvider(class_7784 output, String modid, ExistingFileHelper exFileHelper) {
        this.blockstates = output.method_45973(class_7784.class_7490.field_39368, "blockstates");
        this.models = output.method_45973(class_7784.class_7490.field_39368, "models");
        this.modid = modid;
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> method_10319(class_7403 cache) {
        files.clear();
        registerStatesAndModels();
        return CompletableFuture.allOf(files.entrySet().stream().map(f -> class_2405.method_10320(cache, f.getValue(), f.getKey())).toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() { return "Block States: " + modid; }

    /** One variant, using a cube model with the block's texture (block/<path>) on all sides. */
    public void simpleBlock(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        class_2960 model = class_2960.method_60655(id.method_12836(), "block/" + id.method_12832());
        JsonObject cube = new JsonObject();
        cube.addProperty("parent", "minecraft:block/cube_all");
        JsonObject textures = new JsonObject();
        textures.addProperty("all", model.toString());
        cube.add("textures", textures);
        files.put(models.method_44107(model), cube);
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        files.put(blockstates.method_44107(id), state);
    }
}
