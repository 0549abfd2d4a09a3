package net.minecraft;

import io.github.manasmods.tensura.event.TensuraLevelEvents;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's class_3218 (ServerWorld, net.minecraft.server.world.ServerWorld): a level on the server. */
public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    private final class_1966 biomeSource;
    private final class_6880<class_1959> defaultBiome;
    private final class_3215 chunkManager = new class_3215(this);
    private final class_26 persistentStateManager;
    private final class_6544.class_6552 climate;

    /** biomeSource gives the biomes; without one every position is in defaultBiome. */
    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_6880<class_2874> dimension, class_1966 biomeSource, class_6880<class_1959> defaultBiome) {
        super(key, dimension, false);
        this.server = server;
        this.biomeSource = biomeSource;
        this.defaultBiome = defaultBiome;
        this.persistentStateManager = new class_26(server.method_30611());
        this.climate = new class_6544.class_6552(key.method_29177().toString().hashCode());
    }

    @Override public MinecraftServer method_8503() { return server; }
    @Override public class_3218 method_8410() { return this; }
    @Override public class_5455 method_30349() { return server.method_30611(); }
    @Override public class_1928 method_8450() { return server.method_3767(); }
    public class_3215 method_14178() { return chunkManager; }
    public class_26 method_17983() { return persistentStateManager; }

    /** The biome the biome source places at the position (seeded by the dimension's id). */
    @Override public class_6880<class_1959> method_23753(class_2338 pos) {
        return biomeSource == null ? defaultBiome : biomeSource.method_38109(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2, climate);
    }

    public class_1297 method_14190(UUID uuid) { return entityByUuid(uuid); }

    @SuppressWarnings("unchecked")
    @Override public List<class_3222> method_18456() { return (List<class_3222>) (List<?>) method_8390(class_3222.class, ALL, p -> true); }

    private static final class_238 ALL = new class_238(-3.0E7, -1.0E5, -3.0E7, 3.0E7, 1.0E5, 3.0E7);

    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }

    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    /**
     * One tick: time moves on (time of day only without a fixed time), every chunk within the simulation distance of a
     * player ticks (Tensura's CHUNK_TICK_PRE), then every entity ticks.
     */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        if (!method_8597().method_29960()) timeOfDay++;
        for (class_1923 pos : tickingChunks()) {
            TensuraLevelEvents.CHUNK_TICK_PRE.invoker().tick(this, chunkManager.method_12121(pos.field_9181, pos.field_9180, class_2806.field_12803, true));
        }
        tickEntities();
    }

    /** Minecraft's default simulation distance, in chunks. */
    private static final int SIMULATION_DISTANCE = 10;

    private Set<class_1923> tickingChunks() {
        Set<class_1923> chunks = new LinkedHashSet<>();
        for (class_3222 player : method_18456()) {
            class_1923 center = new class_1923(player.method_24515());
            for (int dx = -SIMULATION_DISTANCE; dx <= SIMULATION_DISTANCE; dx++) {
                for (int dz = -SIMULATION_DISTANCE; dz <= SIMULATION_DISTANCE; dz++) chunks.add(new class_1923(center.field_9181 + dx, center.field_9180 + dz));
            }
        }
        return chunks;
    }

    /** Sends no particles; returns how many players were near enough to have seen them. */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        int seen = 0;
        for (class_3222 player : method_18456()) if (player.method_5649(x, y, z) <= 32.0 * 32.0) seen++;
        return seen;
    }

    /** The top of the column, or a living entity under open sky near it that lightning would strike instead. */
    public class_2338 method_18210(class_2338 pos) {
        class_2338 top = method_8598(class_2902.class_2903.field_13197, pos);
        class_238 box = new class_238(top.method_10263(), top.method_10264(), top.method_10260(), top.method_10263() + 1, method_31600(), top.method_10260() + 1).method_1014(3.0);
        List<class_1309> living = method_8390(class_1309.class, box, e -> e.method_5805());
        return living.isEmpty() ? top : living.get(field_9229.method_43048(living.size())).method_24515();
    }
}
