package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's class_2688 (State, net.minecraft.state.State): an owner plus a value for each of its properties. */
public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> propertyMap;
    Map<Map<class_2769<?>, Comparable<?>>, S> allStates;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> propertyMap) {
        this.field_24739 = owner;
        this.propertyMap = propertyMap;
    }

    public Map<class_2769<?>, Comparable<?>> method_11656() { return propertyMap; }
    public boolean method_28498(class_2769<?> property) { return propertyMap.containsKey(property); }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = propertyMap.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return property.method_11902().cast(value);
    }

    /** The state of the same owner with the property set to the value. */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!propertyMap.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739);
        Map<class_2769<?>, Comparable<?>> wanted = new java.util.HashMap<>(propertyMap);
        wanted.put(property, value);
        return allStates.get(wanted);
    }

    /**
     * Prints the property map as Java's {property=value}, unlike Minecraft, which writes
     * [name=value,...] after the owner.
     */
    @Override public String toString() { return field_24739 + (propertyMap.isEmpty() ? "" : propertyMap.toString()); }
}
