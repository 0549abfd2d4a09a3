package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's class_1927 (Explosion, net.minecraft.world.explosion.Explosion): damages living entities within twice
 * its power, falling off with distance, and may break the blocks around it that are weak enough.
 */
public class class_1927 {
    private final class_1937 world;
    private final class_1297 entity;
    private final double x, y, z;
    private final float power;
    private final boolean createFire;
    private final class_4179 destructionType;
    private final List<class_2338> affectedBlocks = new ArrayList<>();

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, boolean createFire, class_4179 destructionType) {
        this.world = world;
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.createFire = createFire;
        this.destructionType = destructionType;
    }

    public class_1297 method_46406() { return entity; }
    public List<class_2338> method_8346() { return affectedBlocks; }

    /** Finds the blocks it will break and hurts the entities in reach. */
    public void method_8348() {
        // Blocks come from a cube of radius ceil(power) with one straight falloff, not Minecraft's
        // randomised rays, so no block shields another.
        int r = class_3532.method_15384(power);
        class_2338 center = class_2338.method_49637(x, y, z);
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
            class_2338 pos = center.method_10069(dx, dy, dz);
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) continue;
            double dist = Math.sqrt(pos.method_10268(x, y, z));
            float left = (float) (power * (1.0 - dist / power)) - (state.method_26204().method_9520() + 0.3f) * 0.3f;
            if (left > 0 && state.method_26204().method_36555() >= 0) affectedBlocks.add(pos);
        }
        double reach = power * 2.0;
        class_5321<class_8110> type = class_5321.method_29179(class_7924.field_42534, class_2960.method_60656("explosion"));
        for (class_1297 target : world.method_8335(entity, new class_238(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
            double dist = Math.sqrt(target.method_5649(x, y, z)) / reach;
            if (dist > 1.0) continue;
            // Each target counts as fully exposed, with no blocks checked between and no
            // knockback, unlike Minecraft.
            double impact = 1.0 - dist;
            target.method_5643(world.method_48963().method_48797(type, entity, entity), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
        }
    }

    /** Breaks the found blocks unless this explosion keeps them. */
    public void method_8350(boolean particles) {
        if (destructionType == class_4179.field_18685) return;
        // Each other destruction type just sets air, with no drops and no fire from createFire,
        // and particles is ignored; Minecraft's types differ in drops, and it lights fire when
        // createFire is set.
        for (class_2338 pos : affectedBlocks) world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public enum class_4179 {
        field_18685, field_18686, field_18687, field_47326
    }
}
