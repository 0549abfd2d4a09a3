/*
 * Values live in a plain id map filled by the builder; unlike the game's tracker, a change marks
 * nothing dirty for sending to clients.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Stand-in for Minecraft's class_2945 (DataTracker, net.minecraft.entity.data.DataTracker): an entity's synched values, read back as set. */
public class class_2945 {
    /** The last id given out per class; a subclass continues after its superclass's ids. */
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final class_9221 trackedEntity;
    private final Map<Integer, Object> values;

    private class_2945(class_9221 trackedEntity, Map<Integer, Object> values) {
        this.trackedEntity = trackedEntity;
        this.values = values;
    }

    /**
     * There is no upper id limit here; the game throws once an id passes 254.
     */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_9221> entityClass, class_2941<T> handler) {
        int id = 0;
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            Integer last = LAST_IDS.get(c);
            if (last != null) {
                id = last + 1;
                break;
            }
        }
        LAST_IDS.put(entityClass, id);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!this.values.containsKey(key.comp_2327())) throw new IllegalArgumentException("Unregistered tracked data " + key.comp_2327() + " for " + this.trackedEntity);
        return (T) this.values.get(key.comp_2327());
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        this.method_49743(key, value, false);
    }

    public <T> void method_49743(class_2940<T> key, T value, boolean force) {
        if (!this.values.containsKey(key.comp_2327())) throw new IllegalArgumentException("Unregistered tracked data " + key.comp_2327() + " for " + this.trackedEntity);
        if (force || !Objects.equals(value, this.values.get(key.comp_2327()))) {
            this.values.put(key.comp_2327(), value);
            this.trackedEntity.method_5674(key);
        }
    }

    public static class class_9222 {
        private final class_9221 entity;
        private final Map<Integer, Object> values = new HashMap<>();

        public class_9222(class_9221 entity) {
            this.entity = entity;
        }

        /**
         * A repeated id overwrites the earlier value here, where the game's builder throws; the
         * builder here also does not check that every id was given a value.
         */
        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            this.values.put(key.comp_2327(), value);
            return this;
        }

        public class_2945 method_56911() {
            return new class_2945(this.entity, this.values);
        }
    }
}
