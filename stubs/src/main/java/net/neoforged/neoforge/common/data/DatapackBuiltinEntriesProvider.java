package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7877;
import net.minecraft.class_7923;

/**
 * Stand-in for NeoForge's DatapackBuiltinEntriesProvider: runs the registry set builder into fresh data registries
 * (the lookup getRegistryProvider gives: those registries, else the base lookup's), and writes every entry of them in
 * the namespaces given as data/<ns>/<registry dir>/<path>.json. The replacement has no codecs for Minecraft's data
 * types, so an entry is written from its fields: a registered value or holder as its id, a tag as "#id".
 */
public class DatapackBuiltinEntriesProvider implements class_2405 {
    private final class_7784 output;
    private final Set<String> modIds;
    private final Map<class_5321<?>, class_2378<?>> built = new LinkedHashMap<>();
    private final CompletableFuture<class_7225.class_7874> registryProvider;

    public DatapackBuiltinEntriesProvider(class_7784 output, CompletableFuture<class_7225.class_7874> registries, class_7877 builder, Set<String> modIds) {
        this.output = output;
        this.modIds = modIds;
        this.registryProvider = registries.thenApply(base -> builder.method_46780(new class_5455() {
            private final class_5455 fresh = new class_5455.class_6891();

            @Override
            public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
                Optional<class_2378<E>> registry = fresh.method_33310(key);
                if (class_7923.field_41167.method_10223(key.method_29177()) == null) registry.ifPresent(r -> built.put(key, r));
                return registry;
            }

            @Override
            public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
                if (built.containsKey(key) || class_7923.field_41167.method_10223(key.method_29177()) != null) return class_5455.super.method_46759(key);
                return base.method_46759(key);
            }
        }));
    }

    public CompletableFuture<class_7225.class_7874> getRegistryProvider() { return registryProvider; }

    @Override
    public CompletableFuture<?> method_10319(class_7403 cache) {
        return registryProvider.thenCompose(lookup -> {
            List<CompletableFuture<?>> writes = new ArrayList<>();
            built.forEach((key, registry) -> {
                @SuppressWarnings("unchecked") class_7784.class_7489 paths = output.method_60917((class_5321<? extends class_2378<?>>) key);
                registry.method_40270().forEach(entry -> {
                    class_2960 id = entry.method_40237().method_29177();
                    if (modIds.contains(id.method_12836())) {
                        writes.add(class_2405.method_10320(cache, toJson(entry.comp_349(), Collections.newSetFromMap(new IdentityHashMap<>())), paths.method_44107(id)));
                    }
                });
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() { return "Registries"; }

    /**
     * Minecraft's generator encodes each entry with its registry's codec, but here objects fall
     * through to reflection. JSON keys are the Java field names (a record's comp_ components come
     * out under those names), null fields are left out, and no codec field names or defaults
     * apply.
     */
    private static JsonElement toJson(Object value, Set<Object> visiting) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement json) return json;
        if (value instanceof Number number) return new JsonPrimitive(number);
        if (value instanceof Boolean bool) return new JsonPrimitive(bool);
        if (value instanceof String || value instanceof Character || value instanceof Enum<?> || value instanceof class_2960) return new JsonPrimitive(value.toString());
        if (value instanceof class_5321<?> key) return new JsonPrimitive(key.method_29177().toString());
        if (value instanceof class_6862<?> tag) return new JsonPrimitive("#" + tag.comp_327());
        if (value instanceof class_6885.class_6888<?> tag) return new JsonPrimitive("#" + tag.method_40251().comp_327());
        if (value instanceof class_6880<?> holder) {
            return holder.method_40230().<JsonElement>map(key -> new JsonPrimitive(key.method_29177().toString())).orElseGet(() -> toJson(holder.comp_349(), visiting));
        }
        if (value instanceof Optional<?> optional) return toJson(optional.orElse(null), visiting);
        for (class_2378<?> registry : class_7923.field_41167) {
            class_2960 id = idIn(registry, value);
            if (id != null) return new JsonPrimitive(id.toString());
        }
        Class<?> type = value.getClass();
        // A lambda, a hidden class or a value already being written (a cycle) becomes JSON null
        // instead of failing. In Minecraft's generator, an encoding error fails that file's write.
        if (type.isSynthetic() || type.isHidden() || !visiting.add(value)) return JsonNull.INSTANCE;
        try {
            if (value instanceof Iterable<?> iterable) {
                JsonArray array = new JsonArray();
                iterable.forEach(element -> array.add(toJson(element, visiting)));
                return array;
            }
            if (type.isArray()) {
                JsonArray array = new JsonArray();
                for (int i = 0; i < Array.getLength(value); i++) array.add(toJson(Array.get(value, i), visiting));
                return array;
            }
            JsonObject json = new JsonObject();
            if (value instanceof Map<?, ?> map) {
                map.forEach((k, v) -> json.add(toJson(k, visiting) instanceof JsonPrimitive p ? p.getAsString() : String.valueOf(k), toJson(v, visiting)));
                return json;
            }
            if (type.getName().startsWith("java.")) return new JsonPrimitive(value.toString());
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) continue;
                    field.setAccessible(true);
                    Object fieldValue = field.get(value);
                    if (fieldValue != null) json.add(field.getName(), toJson(fieldValue, visiting));
                }
            }
            return json;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            visiting.remove(value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> class_2960 idIn(class_2378<T> registry, Object value) {
        return registry.method_29113((T) value).map(class_5321::method_29177).orElse(null);
    }
}
