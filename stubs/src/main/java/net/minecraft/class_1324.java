/*
 * Keeps a base value and modifiers by id, and calls the update callback after each change. The
 * value is worked out again on every read, whereas Minecraft's class caches it until a change
 * marks it dirty.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Stand-in for Minecraft's class_1324 (EntityAttributeInstance, net.minecraft.entity.attribute.EntityAttributeInstance). */
public class class_1324 {
    private final class_6880<class_1320> type;
    private final Consumer<class_1324> updateCallback;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private final Map<class_2960, class_1322> persistentModifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_6880<class_1320> type, Consumer<class_1324> updateCallback) {
        this.type = type;
        this.updateCallback = updateCallback;
        this.baseValue = type.comp_349().method_6169();
    }

    public class_6880<class_1320> method_6198() {
        return this.type;
    }

    public double method_6201() {
        return this.baseValue;
    }

    public void method_6192(double baseValue) {
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            this.updateCallback.accept(this);
        }
    }

    public class_1322 method_6199(class_2960 id) {
        return this.modifiers.get(id);
    }

    public boolean method_6196(class_2960 id) {
        return this.modifiers.containsKey(id);
    }

    public void method_26835(class_1322 modifier) {
        if (this.modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.updateCallback.accept(this);
    }

    public void method_55696(class_1322 modifier) {
        this.modifiers.put(modifier.comp_2447(), modifier);
        this.updateCallback.accept(this);
    }

    public void method_26837(class_1322 modifier) {
        this.method_26835(modifier);
        this.persistentModifiers.put(modifier.comp_2447(), modifier);
    }

    public void method_61163(class_1322 modifier) {
        this.method_6200(modifier.comp_2447());
        this.method_26837(modifier);
    }

    public boolean method_6200(class_2960 id) {
        this.persistentModifiers.remove(id);
        if (this.modifiers.remove(id) == null) return false;
        this.updateCallback.accept(this);
        return true;
    }

    /** Flat additions first, then additions of base multiples, then total multipliers; clamped by the attribute. */
    public double method_6194() {
        double base = this.baseValue;
        for (class_1322 m : this.modifiers.values()) {
            if (m.comp_2450() == class_1322.class_1323.field_6328) base += m.comp_2449();
        }
        double value = base;
        for (class_1322 m : this.modifiers.values()) {
            if (m.comp_2450() == class_1322.class_1323.field_6330) value += base * m.comp_2449();
        }
        for (class_1322 m : this.modifiers.values()) {
            if (m.comp_2450() == class_1322.class_1323.field_6331) value *= 1.0 + m.comp_2449();
        }
        return this.type.comp_349().method_6165(value);
    }
}
