package io.github.Talvovo.mysticism.util.effect;

import java.util.HashMap;
import java.util.Map;

/**
 * The key/value data EffectValues keeps for one effect on one entity. Setting a null value removes
 * the key.
 */
public class EffectValuesData {
    private final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    /**
     * Any stored number reads back as a float; a missing key or another type gives null.
     */
    public Float getFloat(String key) {
        return values.get(key) instanceof Number number ? number.floatValue() : null;
    }
}
