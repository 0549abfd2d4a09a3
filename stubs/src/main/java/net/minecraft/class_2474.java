package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Stand-in for Minecraft's class_2474 (TagProvider / TagsProvider, net.minecraft.data.server.tag.TagProvider), with
 * NeoForge's constructor: the tags a subclass builds in method_10514, written as data/<ns>/tags/<registry>/<tag>.json.
 */
public abstract class class_2474<T> implements class_2405 {
    protected final class_7784.class_7489 field_39380;
    protected final class_5321<? extends class_2378<T>> field_40957;
    private final CompletableFuture<class_7225.class_7874> field_43107;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<class_2960, List<JsonElement>> field_11481 = new LinkedHashMap<>();
    private final CompletableFuture<class_8211<T>> contents = new CompletableFuture<>();

    protected class_2474(class_7784 output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.field_39380 = output.method_60918(registryKey);
        this.field_40957 = registryKey;
        this.field_43107 = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void method_10514(class_7225.class_7874 provider);

    @Override
    public CompletableFuture<?> method_10319(class_7403 output) {
        return field_43107.thenCompose(provider -> {
            field_11481.clear();
            method_10514(provider);
            contents.complete(tag -> field_11481.containsKey(tag.comp_327()));
            // Entries are written unchecked; Minecraft's TagProvider fails the run when a required
            // element or tag reference is not in the registry or among the built tags, while here
            // any id is written as given.
            List<CompletableFuture<?>> writes = new ArrayList<>();
            field_11481.forEach((id, values) -> {
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                JsonObject json = new JsonObject();
                json.add("values", array);
                writes.add(class_2405.method_10320(output, json, field_39380.method_44107(id)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() { return "Tags for " + field_40957.method_29177() + " mod id " + modId; }

    /** The entries of the tag, made empty the first time. */
    protected List<JsonElement> rawBuilder(class_6862<T> tag) { return field_11481.computeIfAbsent(tag.comp_327(), id -> new ArrayList<>()); }

    protected class_5124<T> method_10512(class_6862<T> tag) { return new class_5124<>(rawBuilder(tag)); }

    /** Completes, once this provider has run, with the tags it built. */
    public CompletableFuture<class_8211<T>> method_49662() { return contents; }

    /** Which tags a tags provider built. */
    @FunctionalInterface
    public interface class_8211<T> {
        boolean contains(class_6862<T> tag);
    }

    /** Adds entries (ids, tags) to a tag. */
    public static class class_5124<T> {
        private final List<JsonElement> values;

        public class_5124(List<JsonElement> values) { this.values = values; }

        public class_5124<T> method_46835(class_5321<T> key) {
            values.add(new JsonPrimitive(key.method_29177().toString()));
            return this;
        }

        @SafeVarargs
        public final class_5124<T> method_40565(class_5321<T>... keys) {
            for (class_5321<T> key : keys) method_46835(key);
            return this;
        }

        public class_5124<T> method_26792(class_6862<T> tag) {
            values.add(new JsonPrimitive("#" + tag.comp_327()));
            return this;
        }

        /** NeoForge: a tag that need not exist. */
        public class_5124<T> addOptionalTag(class_6862<T> tag) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "#" + tag.comp_327());
            entry.addProperty("required", false);
            values.add(entry);
            return this;
        }

        /** NeoForge: several tags. */
        @SafeVarargs
        public final class_5124<T> addTags(class_6862<T>... tags) {
            for (class_6862<T> tag : tags) method_26792(tag);
            return this;
        }
    }
}
