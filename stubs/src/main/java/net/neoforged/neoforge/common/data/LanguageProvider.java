package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

/**
 * Stand-in for NeoForge's LanguageProvider: the translations added in addTranslations, written as
 * assets/<modid>/lang/<locale>.json; a key added twice fails the run.
 */
public abstract class LanguageProvider implements class_2405 {
    private final Map<String, String> data = new TreeMap<>();
    private final class_7784 output;
    private final String modid;
    private final String locale;

    public LanguageProvider(class_7784 output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> method_10319(class_7403 cache) {
        data.clear();
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        // Writes the file even when no translation was added, whereas NeoForge's LanguageProvider
        // writes nothing in that case.
        return class_2405.method_10320(cache, json, output.method_45972(class_7784.class_7490.field_39368).resolve(modid).resolve("lang").resolve(locale + ".json"));
    }

    @Override
    public String method_10321() { return "Languages: " + locale + " for mod: " + modid; }

    public void addBlock(Supplier<? extends class_2248> key, String name) { add(key.get().method_9539(), name); }

    public void addItem(Supplier<? extends class_1792> key, String name) { add(key.get().method_7876(), name); }

    public void addEffect(Supplier<? extends class_1291> key, String name) {
        class_2960 id = class_7923.field_41174.method_10221(key.get());
        add("effect." + id.method_12836() + "." + id.method_12832().replace('/', '.'), name);
    }

    public void addEntityType(Supplier<? extends class_1299<?>> key, String name) { add(key.get().method_5882(), name); }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
