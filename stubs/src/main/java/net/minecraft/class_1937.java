package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's class_1937 (World, net.minecraft.world.World): holds its block states (air where none was
 * set) and entities, its time, weather and game rules, and knows its dimension.
 */
public abstract class class_1937 implements class_1936, AutoCloseable {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_end"));

    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final class_5321<class_1937> registryKey;
    private final class_6880<class_2874> dimensionEntry;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<UUID, class_1297> entities = new LinkedHashMap<>();
    private final Int2ObjectMap<class_1297> entitiesById = new Int2ObjectOpenHashMap<>();
    private final class_2784 border = new class_2784();
    private final class_1928 gameRules = new class_1928();
    private class_8109 damageSources;
    protected long time;
    protected long timeOfDay;
    protected boolean raining;
    protected boolean thundering;

    protected class_1937(class_5321<class_1937> registryKey, class_6880<class_2874> dimensionEntry, boolean isClient) {
        this.registryKey = registryKey;
        this.dimensionEntry = dimensionEntry;
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() { return registryKey; }
    public class_6880<class_2874> method_40134() { return dimensionEntry; }
    @Override public class_2874 method_8597() { return dimensionEntry.comp_349(); }
    @Override public boolean method_8608() { return field_9236; }
    @Override public class_5819 method_8409() { return field_9229; }
    @Override public MinecraftServer method_8503() { return null; }
    public class_1928 method_8450() { return gameRules; }
    @Override public class_2784 method_8621() { return border; }
    @Override public int method_31607() { return method_8597().minY; }
    @Override public int method_31605() { return method_8597().height; }
    @Override public int method_8615() { return 63; }

    @Override public class_1266 method_8404(class_2338 pos) { return new class_1266(timeOfDay); }

    public class_8109 method_48963() {
        if (damageSources == null) damageSources = new class_8109(method_30349());
        return damageSources;
    }

    // --- time and weather

    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
    public boolean method_8419() { return raining; }
    /**
     * Weather is two raw flags with no fade in or out, while Minecraft reads rain and thunder from
     * gradients.
     */
    public boolean method_8546() { return raining && thundering; }

    /** 0 at full day, 11 at full night, from the time of day. */
    public int method_8594() {
        // Rain and thunder don't darken the sky here, unlike Minecraft.
        double d = (timeOfDay % 24000L) / 24000.0 - 0.25;
        d -= Math.floor(d);
        double angle = (2 * d + (0.5 - Math.cos(d * Math.PI) / 2)) / 3;
        double f = 1.0 - (Math.cos(angle * Math.PI * 2) * 2.0 + 0.5);
        return (int) (class_3532.method_15350(f, 0.0, 1.0) * 11.0);
    }

    // --- blocks

    @Override public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /**
     * flags are ignored: no neighbours are updated, nothing is sent to clients and no block
     * entities are made or removed, unlike Minecraft.
     */
    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = pos.method_10062();
        if (key.method_10264() < method_31607() || key.method_10264() >= method_31600()) return false;
        class_2680 old = method_8320(key);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(key);
        else blocks.put(key, state);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    @Override public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int top = method_31607();
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.method_10263() == x && p.method_10260() == z && p.method_10264() >= top && heightmap.method_16402().test(e.getValue())) top = p.method_10264() + 1;
        }
        return top;
    }

    @Override public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        return new class_2338(pos.method_10263(), method_8624(heightmap, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }

    /** The greater of sky light (open sky of a dimension with sky light only, less the night's darkness) and the light of nearby blocks, fading one a block. */
    @Override public int method_22339(class_2338 pos) {
        // Light here goes through opaque blocks and sky light doesn't spread sideways under
        // overhangs, unlike Minecraft's lighting engine, which opaque blocks stop.
        int sky = method_8597().hasSkyLight && pos.method_10264() >= method_8624(class_2902.class_2903.field_13202, pos.method_10263(), pos.method_10260()) ? 15 - method_8594() : 0;
        int light = Math.max(0, sky);
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            int dist = Math.abs(p.method_10263() - pos.method_10263()) + Math.abs(p.method_10264() - pos.method_10264()) + Math.abs(p.method_10260() - pos.method_10260());
            light = Math.max(light, e.getValue().method_26213() - dist);
        }
        return light;
    }

    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 interaction) {
        // Only mobGriefing is consulted; Minecraft also reads its block, mob and TNT drop-decay
        // game rules when choosing the destruction type.
        class_1927.class_4179 destruction = switch (interaction) {
            case field_40888 -> class_1927.class_4179.field_18685;
            case field_40890 -> method_8450().method_8355(class_1928.field_19388) ? class_1927.class_4179.field_18687 : class_1927.class_4179.field_18685;
            default -> class_1927.class_4179.field_18687;
        };
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, createFire, destruction);
        explosion.method_8348();
        explosion.method_8350(true);
        return explosion;
    }

    // --- entities

    @Override public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || isHere(entities.get(entity.method_5667()))) return false;
        entities.put(entity.method_5667(), entity);
        entitiesById.put(entity.method_5628(), entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        class_1297 e = entitiesById.get(id);
        return isHere(e) ? e : null;
    }

    /** Added here, not removed, and not since moved to another level. */
    private boolean isHere(class_1297 e) { return e != null && !e.method_31481() && e.method_37908() == this; }

    /** The entity with the UUID in this level, if it is here and not removed. */
    protected class_1297 entityByUuid(UUID uuid) {
        class_1297 e = entities.get(uuid);
        return isHere(e) ? e : null;
    }

    /** Live entities, in the order they were added. */
    public Iterable<class_1297> method_18112() {
        List<class_1297> live = new ArrayList<>();
        for (class_1297 e : entities.values()) if (isHere(e)) live.add(e);
        return live;
    }

    @Override public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : method_18112()) if (e != except && e.method_5829().method_994(box) && predicate.test(e)) found.add(e);
        return found;
    }

    @Override public <T extends class_1297> List<T> method_8390(Class<? extends T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : method_18112()) {
            if (type.isInstance(e) && e.method_5829().method_994(box)) {
                T t = type.cast(e);
                if (predicate.test(t)) found.add(t);
            }
        }
        return found;
    }

    @Override public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : method_18112()) if (e instanceof class_1657 p) players.add(p);
        return players;
    }

    /** Ticks every live entity once, then forgets the removed ones. */
    protected void tickEntities() {
        for (class_1297 e : method_18112()) if (isHere(e)) e.method_5773();
        entities.values().removeIf(e -> !isHere(e));
        entitiesById.values().removeIf(e -> !isHere(e));
    }

    // --- sounds and particles do nothing

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {}
    @Override public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
    @Override public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {}

    /** An entity status goes to clients; nothing is sent. */
    public void method_8421(class_1297 entity, byte status) {}

    @Override public void close() {}

    /** What a level's explosion may break. */
    public enum class_7867 {
        field_40888, field_40889, field_40890, field_40891, field_47313
    }
}
