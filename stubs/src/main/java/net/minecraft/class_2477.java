package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_2477 (Language, net.minecraft.util.Language): the loaded translations, key to text. */
public final class class_2477 {
    private static final class_2477 field_11486 = new class_2477();
    /** Filled by the host's start from the language files. */
    public final Map<String, String> translations = new HashMap<>();

    public static class_2477 method_10517() { return field_11486; }

    public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }
}
