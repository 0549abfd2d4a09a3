package io.github.manasmods.manascore.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for ManasCore's ConfigRegistry. A registered config keeps its constructed defaults, takes
 * the values of its file (config folder/<fileName>.json, // comments allowed) if there is one, and
 * is written back at once, so the file lists every field with its @Comment.
 */
public class ConfigRegistry {
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, ManasConfig> CONFIGS = new LinkedHashMap<>();
    private static Path configFolder = Path.of("run", "config");

    /** Host: where the config files live (default ./run/config). */
    public static void setConfigFolder(Path folder) {
        configFolder = folder;
    }

    public static void registerConfig(ManasConfig config) {
        Path file = fileOf(config);
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                JsonReader json = new JsonReader(reader);
                json.setLenient(true);
                read(config, JsonParser.parseReader(json).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException("Reading config " + file, e);
            }
        }
        CONFIGS.put(config.getClass(), config);
        save(config);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ManasConfig> T getConfig(Class<T> type) {
        return (T) CONFIGS.get(type);
    }

    public static void saveAllConfigs() {
        CONFIGS.values().forEach(ConfigRegistry::save);
    }

    private static Path fileOf(ManasConfig config) {
        return configFolder.resolve(config.getFileName() + ".json");
    }

    private static void save(ManasConfig config) {
        Path file = fileOf(config);
        StringBuilder out = new StringBuilder();
        write(config, out, "");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.append('\n'), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Writing config " + file, e);
        }
    }

    /** The saved fields: public-or-not, non-static, non-transient, the subclass's first (a shadowed field is skipped). */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || !names.add(field.getName())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Values written as plain JSON; anything else (a section) is written field by field. */
    private static boolean isLeaf(Object value) {
        Class<?> c = value.getClass();
        return c.isPrimitive() || c.isEnum() || c.isArray() || c.getName().startsWith("java.") || value instanceof Number || value instanceof Boolean || value instanceof CharSequence;
    }

    private static void write(Object object, StringBuilder out, String indent) {
        out.append("{\n");
        List<Field> fields = fields(object.getClass());
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            Comment comment = field.getAnnotation(Comment.class);
            if (comment != null) {
                for (String line : comment.value().split("\n")) out.append(indent).append("  // ").append(line).append('\n');
            }
            out.append(indent).append("  ").append(GSON.toJson(field.getName())).append(": ");
            Object value = get(field, object);
            if (value == null || isLeaf(value)) out.append(GSON.toJson(GSON.toJsonTree(value, field.getGenericType())));
            else write(value, out, indent + "  ");
            out.append(i < fields.size() - 1 ? ",\n" : "\n");
        }
        out.append(indent).append('}');
    }

    private static void read(Object object, JsonObject json) {
        for (Field field : fields(object.getClass())) {
            JsonElement element = json.get(field.getName());
            if (element == null) continue;
            Object value = get(field, object);
            try {
                if (value != null && !isLeaf(value) && element.isJsonObject()) read(value, element.getAsJsonObject());
                else field.set(object, GSON.fromJson(element, field.getGenericType()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
