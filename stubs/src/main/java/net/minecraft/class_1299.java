/*
 * Entity types built through the nested builder. register puts each named type into the entity
 * registry. The id found there gives the loot table and the translation key. Creation goes through
 * the factory that the builder was given.
 */
package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's class_1299 (EntityType, net.minecraft.entity.EntityType). */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5902(class_1311.field_17715).method_17687(0.6F, 1.8F).method_55687(1.62F));
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1300.<class_1538>method_5903(class_1538::new, class_1311.field_17715).method_17687(0.0F, 0.0F));
    public static final class_1299<class_1308> field_6099 = register("blaze", class_1300.<class_1308>method_5903(class_1299::plainMob, class_1311.field_6302).method_17687(0.6F, 1.8F));
    public static final class_1299<class_1308> field_47244 = register("breeze", class_1300.<class_1308>method_5903(class_1299::plainMob, class_1311.field_6302).method_17687(0.6F, 1.77F));
    public static final class_1299<class_1308> field_6079 = register("spider", class_1300.<class_1308>method_5903(class_1299::plainMob, class_1311.field_6302).method_17687(1.4F, 0.9F));
    public static final class_1299<class_1308> field_6084 = register("cave_spider", class_1300.<class_1308>method_5903(class_1299::plainMob, class_1311.field_6302).method_17687(0.7F, 0.5F));
    // Vanilla mobs the code names only in spawn lists; kept under these names.
    public static final class_1299<class_1308> field_6059 = class_1300.<class_1308>method_5903(class_1299::plainMob, class_1311.field_6302).method_5905("field_6059");
    public static final class_1299<class_1308> field_38384 = class_1300.<class_1308>method_5903(class_1299::plainMob, class_1311.field_6294).method_5905("field_38384");

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        class_1299<T> type = builder.method_5905(id);
        class_2378.method_47985(class_7923.field_41177, class_2960.method_60656(id), type);
        return type;
    }

    /** A vanilla mob with no stand-in class of its own: a plain mob of its type. */
    @SuppressWarnings("unchecked")
    private static class_1308 plainMob(class_1299 type, class_1937 world) {
        return new class_1308(type, world) {
        };
    }

    public static class_2960 method_5890(class_1299<?> type) {
        return class_7923.field_41177.method_10221(type);
    }

    /** The type's loot table: <namespace>:entities/<path>. */
    public class_5321<class_52> method_16351() {
        class_2960 id = method_5890(this);
        if (id == null) return null;
        return class_5321.method_29179(class_9383.LOOT_TABLE, class_2960.method_60655(id.method_12836(), "entities/" + id.method_12832()));
    }

    public T method_5883(class_1937 world) {
        return this.factory.create(this, world);
    }

    /** A new entity at the block position (not yet added to the world); a mob is initialized for the spawn reason. */
    public T method_5888(class_3218 world, Consumer<T> afterConsumer, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        T entity = this.method_5883(world);
        if (entity == null) return null;
        // alignPosition and invertY are ignored in this stub, so the entity always stands at the
        // bottom of the block. Minecraft offsets its height from the blocks' collision shapes when
        // alignPosition is set.
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.method_43057() * 360.0F, 0.0F);
        if (entity instanceof class_1308 mob) {
            mob.method_5847(mob.method_36454());
            mob.method_5636(mob.method_36454());
            mob.method_5943(world, world.method_8404(pos), reason, null);
        }
        if (afterConsumer != null) afterConsumer.accept(entity);
        return entity;
    }

    public class_4048 method_18386() {
        return this.dimensions;
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return class_7923.field_41177.method_47983(this).method_40220(tag);
    }

    public String method_5882() {
        class_2960 id = method_5890(this);
        return id == null ? "entity.unregistered" : "entity." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public class_2561 method_5897() {
        return class_2561.method_43471(this.method_5882());
    }

    /**
     * Makes an entity of the type. The type parameter is raw (same descriptor) so that a constructor reference
     * resolves, and fixes T, also for an entity that has another two-argument constructor.
     */
    @SuppressWarnings("rawtypes")
    public interface class_4049<T extends class_1297> {
        T create(class_1299 type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.method_18384(0.6F, 1.8F);
        private Float eyeHeight;
        private int maxTrackingRange = 5;
        private int trackingTickInterval = 3;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        /** A type that cannot be created from its factory (the player). */
        public static <T extends class_1297> class_1300<T> method_5902(class_1311 spawnGroup) {
            return new class_1300<>((type, world) -> null, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = class_4048.method_18384(width, height);
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackingRange) {
            this.maxTrackingRange = maxTrackingRange;
            return this;
        }

        public class_1300<T> method_27300(int trackingTickInterval) {
            this.trackingTickInterval = trackingTickInterval;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            class_4048 dims = this.eyeHeight != null ? this.dimensions.method_55685(this.eyeHeight) : this.dimensions;
            // The tracking range and tracking interval set on the builder never reach the built
            // type in this stub, unlike Minecraft, whose type keeps both.
            return new class_1299<>(this.factory, this.spawnGroup, dims);
        }
    }
}
