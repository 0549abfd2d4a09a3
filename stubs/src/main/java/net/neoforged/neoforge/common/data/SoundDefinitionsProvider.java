package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

/** Stand-in for NeoForge's SoundDefinitionsProvider: the definitions added in registerSounds, written as assets/<modid>/sounds.json. */
public abstract class SoundDefinitionsProvider implements class_2405 {
    private final class_7784 output;
    private final String modId;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    /**
     * The helper is ignored, so no sound file is checked to exist; NeoForge's provider validates
     * each definition through it.
     */
    protected SoundDefinitionsProvider(class_7784 output, String modId, ExistingFileHelper helper) {
        this.output = output;
        this.modId = modId;
    }

    public abstract void registerSounds();

    @Override
    public CompletableFuture<?> method_10319(class_7403 cache) {
        sounds.clear();
        registerSounds();
        JsonObject json = new JsonObject();
        sounds.forEach((name, definition) -> json.add(name, definition.toJson()));
        return class_2405.method_10320(cache, json, output.method_45972(class_7784.class_7490.field_39368).resolve(modId).resolve("sounds.json"));
    }

    @Override
    public String method_10321() { return "Sound Definitions"; }

    protected static SoundDefinition definition() { return new SoundDefinition(); }

    protected static SoundDefinition.Sound sound(class_2960 name, SoundDefinition.SoundType type) { return new SoundDefinition.Sound(name, type); }

    /** Keyed by the sound event's path. */
    protected void add(class_3414 soundEvent, SoundDefinition definition) {
        class_2960 id = soundEvent.method_14833();
        // A second definition for the same path silently replaces the first; NeoForge's provider
        // throws instead.
        sounds.put(id.method_12832(), definition);
    }
}
