package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

/** Stand-in for Tensura's AttributeHelper: changes to an entity's attributes that skills make and undo. */
public class AttributeHelper {
    private static final class_2960 DOMINATION_DEGRADATION = class_2960.method_60655("tensura", "domination_degradation");

    /** Multiplies the attribute's base (an elemental boost) by multiplier; removeElementalMultiplier divides it again. */
    public static void multiplyElementalBoost(class_1309 entity, class_6880<class_1320> attribute, double multiplier) {
        scaleBase(entity, attribute, multiplier);
    }

    public static void removeElementalMultiplier(class_1309 entity, class_6880<class_1320> attribute, double multiplier) {
        if (multiplier != 0) scaleBase(entity, attribute, 1 / multiplier);
    }

    /** Once the entity's max EP reaches epRequirement, degrades resistances of the attribute's kind fully (a modifier of 1 on the degradation attribute). */
    public static void applyDominationDegradation(class_1309 entity, class_6880<class_1320> attribute, double epRequirement) {
        if (EnergyHelper.getMaxEP(entity) < epRequirement) return;
        addPermanentAttribute(entity, attribute, DOMINATION_DEGRADATION, 1.0, class_1322.class_1323.field_6328);
    }

    public static void removeDominationDegradation(class_1309 entity, class_6880<class_1320> attribute) {
        removeAttribute(entity, attribute, DOMINATION_DEGRADATION);
    }

    /** Adds (or replaces) a modifier that is saved with the entity. */
    public static void addPermanentAttribute(class_1309 entity, class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance == null) return;
        instance.method_6200(id);
        instance.method_26837(new class_1322(id, amount, operation));
    }

    public static void removeAttribute(class_1309 entity, class_6880<class_1320> attribute, class_2960 id) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance != null) instance.method_6200(id);
    }

    /** Removes the modifier only if it still has the given amount. */
    public static void removeAttributeIfCorrect(class_1309 entity, class_6880<class_1320> attribute, class_2960 id, double amount) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance == null) return;
        class_1322 modifier = instance.method_6199(id);
        if (modifier != null && modifier.comp_2449() == amount) instance.method_6200(id);
    }

    public static void addPresenceSense(class_1309 entity, double amount) {
        addBase(entity, TensuraAttributes.PRESENCE_SENSE, amount);
    }

    public static void removePresenceSense(class_1309 entity, double amount) {
        addBase(entity, TensuraAttributes.PRESENCE_SENSE, -amount);
    }

    public static void multiplyChantSpeed(class_1309 entity, double multiplier) {
        scaleBase(entity, TensuraAttributes.CHANT_SPEED, multiplier);
    }

    public static void removeChantSpeed(class_1309 entity, double multiplier) {
        if (multiplier != 0) scaleBase(entity, TensuraAttributes.CHANT_SPEED, 1 / multiplier);
    }

    private static void scaleBase(class_1309 entity, class_6880<class_1320> attribute, double factor) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance != null) instance.method_6192(instance.method_6201() * factor);
    }

    private static void addBase(class_1309 entity, class_6880<class_1320> attribute, double amount) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance != null) instance.method_6192(instance.method_6201() + amount);
    }
}
