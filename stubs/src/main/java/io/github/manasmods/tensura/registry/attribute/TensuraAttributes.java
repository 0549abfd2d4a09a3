package io.github.manasmods.tensura.registry.attribute;

import io.github.manasmods.manascore.attribute.fabric.ManasCoreAttributeRegisterImpl;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's TensuraAttributes: attributes every living entity has (registered as
 * generic attributes through ManasCore). Multipliers and gains default to 1, the rest to 0.
 */
public class TensuraAttributes {
    public static final class_6880<class_1320> MAX_MAGICULE = register("max_magicule", 0, 0, 1.0E12);
    public static final class_6880<class_1320> MAX_AURA = register("max_aura", 0, 0, 1.0E12);
    public static final class_6880<class_1320> MAX_SPIRITUAL_HEALTH = register("max_spiritual_health", 20, 0, 1.0E9);
    public static final class_6880<class_1320> SPIRITUAL_HEALTH_REGENERATION = register("spiritual_health_regeneration", 1, 0, 1.0E6);
    public static final class_6880<class_1320> MAGICULE_REGENERATION_MULTIPLIER = register("magicule_regeneration_multiplier", 1, 0, 1024);
    public static final class_6880<class_1320> AURA_REGENERATION_MULTIPLIER = register("aura_regeneration_multiplier", 1, 0, 1024);
    public static final class_6880<class_1320> MAGICULE_GAIN = register("magicule_gain", 1, 0, 1024);
    public static final class_6880<class_1320> AURA_GAIN = register("aura_gain", 1, 0, 1024);
    public static final class_6880<class_1320> ABILITY_LEARNING_GAIN = register("ability_learning_gain", 1, 0, 1024);
    public static final class_6880<class_1320> ABILITY_MASTERY_GAIN = register("ability_mastery_gain", 1, 0, 1024);
    public static final class_6880<class_1320> MAGIC_COST_MULTIPLIER = register("magic_cost_multiplier", 1, 0, 1024);
    public static final class_6880<class_1320> CHANT_SPEED = register("chant_speed", 1, 0, 1024);
    public static final class_6880<class_1320> FLAME_BOOST = register("flame_boost", 1, 0, 1024);
    public static final class_6880<class_1320> DARKNESS_BOOST = register("darkness_boost", 1, 0, 1024);
    public static final class_6880<class_1320> LIGHT_BOOST = register("light_boost", 1, 0, 1024);
    public static final class_6880<class_1320> LIGHTNING_BOOST = register("lightning_boost", 1, 0, 1024);
    public static final class_6880<class_1320> RESISTANCE_DEGRADATION = register("resistance_degradation", 0, 0, 1);
    public static final class_6880<class_1320> PHYSICAL_RESIST_DEGRADATION = register("physical_resist_degradation", 0, 0, 1);
    public static final class_6880<class_1320> DARKNESS_RESIST_DEGRADATION = register("darkness_resist_degradation", 0, 0, 1);
    public static final class_6880<class_1320> LIGHT_RESIST_DEGRADATION = register("light_resist_degradation", 0, 0, 1);
    public static final class_6880<class_1320> AUTO_MELEE_DODGE_CHANCE = register("auto_melee_dodge_chance", 0, 0, 1);
    public static final class_6880<class_1320> AUTO_PROJECTILE_DODGE_CHANCE = register("auto_projectile_dodge_chance", 0, 0, 1);
    public static final class_6880<class_1320> DODGE_NEGATE_CHANCE = register("dodge_negate_chance", 0, 0, 100);
    public static final class_6880<class_1320> PHYSICAL_BARRIER = register("physical_barrier", 0, 0, 1.0E9);
    public static final class_6880<class_1320> MULTILAYER_BARRIER = register("multilayer_barrier", 0, 0, 1.0E9);
    public static final class_6880<class_1320> PRESENCE_SENSE = register("presence_sense", 0, 0, 1024);
    public static final class_6880<class_1320> ANALYSIS_LEVEL = register("analysis_level", 0, 0, 1024);
    public static final class_6880<class_1320> VIEW_ZOOM = register("view_zoom", 1, 0, 1024);

    private static class_6880<class_1320> register(String id, double base, double min, double max) {
        return ManasCoreAttributeRegisterImpl.registerGenericAttribute("tensura", id, "tensura.attribute." + id,
                base, min, max, true, class_1320.class_9764.field_51885);
    }

    /** Loads the class, which registers the attributes. */
    public static void init() {
    }
}
