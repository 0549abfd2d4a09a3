/*
 * Only some of Minecraft's registry keys are declared here; Minecraft's list is much longer.
 */
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's class_7924 (RegistryKeys, net.minecraft.registry.RegistryKeys): the keys of the registries. */
public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type");
    public static final class_5321<class_2378<class_1291>> field_41208 = of("mob_effect");
    public static final class_5321<class_2378<class_1320>> field_41251 = of("attribute");
    public static final class_5321<class_2378<class_3414>> field_41225 = of("sound_event");
    public static final class_5321<class_2378<class_2396<?>>> field_41210 = of("particle_type");
    public static final class_5321<class_2378<class_1761>> field_44688 = of("creative_mode_tab");
    public static final class_5321<class_2378<class_179<?>>> field_47498 = of("trigger_type");
    public static final class_5321<class_2378<class_3917<?>>> field_41207 = of("menu");
    public static final class_5321<class_2378<class_3448<?>>> field_41226 = of("stat_type");
    public static final class_5321<class_2378<class_2960>> field_41263 = of("custom_stat");
    public static final class_5321<class_2378<class_3031<?>>> field_41267 = of("worldgen/feature");
    public static final class_5321<class_2378<class_9331<?>>> field_49659 = of("data_component_type");
    public static final class_5321<class_2378<MapCodec<? extends class_9721>>> field_51840 = of("enchantment_entity_effect_type");
    public static final class_5321<class_2378<class_1937>> field_41223 = of("dimension");
    public static final class_5321<class_2378<class_5363>> field_41224 = of("dimension");
    public static final class_5321<class_2378<class_2874>> field_41241 = of("dimension_type");
    public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome");
    public static final class_5321<class_2378<class_2922<?>>> field_41238 = of("worldgen/configured_carver");
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = of("worldgen/configured_feature");
    public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature");
    public static final class_5321<class_2378<class_5284>> field_41243 = of("worldgen/noise_settings");
    public static final class_5321<class_2378<class_5216.class_5487>> field_41244 = of("worldgen/noise");
    public static final class_5321<class_2378<class_1887>> field_41265 = of("enchantment");
    public static final class_5321<class_2378<class_8110>> field_42534 = of("damage_type");

    private static <T> class_5321<class_2378<T>> of(String id) { return class_5321.method_29180(class_2960.method_60656(id)); }
}
