/*
 * Unlike Minecraft's abstract server, which runs its own thread and loop, this one has no thread,
 * saving or network, and only advances when method_3748 is called.
 */
package net.minecraft.server;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.TickEvent;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_5455;
import net.minecraft.class_5504;
import net.minecraft.class_6019;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7877;
import net.minecraft.class_7924;
import net.minecraft.class_8111;
import net.minecraft.class_9383;

/**
 * Stand-in for Minecraft's MinecraftServer: holds its registries, loot tables, game rules, levels (overworld, nether,
 * end, Tensura's labyrinth and hell, and every dimension in the dimension registry) and players; each tick runs the
 * scheduled work, then ticks every level.
 */
public class MinecraftServer implements Executor {
    private final class_5455.class_6891 registryManager = new class_5455.class_6891();
    private final class_1928 gameRules = new class_1928();
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private class_9383.class_9385 reloadableRegistries;
    private boolean hardcore;
    private int ticks;

    /** Loads the built-in data: vanilla's damage types and biomes, and the damage types of Tensura's data pack. */
    public MinecraftServer() {
        new class_7877().method_46777(class_7924.field_42534, class_8111::method_48839).method_46777(class_7924.field_41236, class_5504::method_40363)
                .method_46777(class_7924.field_42534, TensuraDamageTypes::bootstrap).method_46780(registryManager);
    }

    /** Loads the loot tables, then makes the overworld, the nether, the end and a level for every other entry of the dimension registry. */
    public void method_3786() {
        reloadableRegistries = class_9383.load();
        class_2378<class_2874> types = registryManager.method_30530(class_7924.field_41241);
        class_2378<class_1959> biomes = registryManager.method_30530(class_7924.field_41236);
        addVanilla(class_1937.field_25179, types, "overworld", new class_2874(OptionalLong.empty(), true, false, false, true, 1.0, true, false, -64, 384, 384,
                infiniburn("infiniburn_overworld"), class_2960.method_60656("overworld"), 0.0f, new class_2874.class_7512(false, true, class_6019.method_35017(0, 7), 0)), biomes, "plains");
        addVanilla(class_1937.field_25180, types, "the_nether", new class_2874(OptionalLong.of(18000L), false, true, true, false, 8.0, false, true, 0, 256, 128,
                infiniburn("infiniburn_nether"), class_2960.method_60656("the_nether"), 0.1f, new class_2874.class_7512(true, false, class_6019.method_35017(7, 7), 15)), biomes, "nether_wastes");
        addVanilla(class_1937.field_25181, types, "the_end", new class_2874(OptionalLong.of(6000L), false, false, false, false, 1.0, false, false, 0, 256, 256,
                infiniburn("infiniburn_end"), class_2960.method_60656("the_end"), 0.0f, new class_2874.class_7512(false, true, class_6019.method_35017(0, 7), 0)), biomes, "the_end");
        // Tensura's data-pack dimensions (the labyrinth and hell), with the overworld's type and plains.
        addVanilla(TensuraDimensions.LABYRINTH, types, "overworld", null, biomes, "plains");
        addVanilla(TensuraDimensions.HELL, types, "overworld", null, biomes, "plains");
        class_2378<class_5363> stems = registryManager.method_30530(class_7924.field_41224);
        for (class_6880.class_6883<class_5363> stem : stems.method_40270().toList()) {
            class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, stem.method_40237().method_29177());
            if (!worlds.containsKey(key)) worlds.put(key, new class_3218(this, key, stem.comp_349().comp_1012(), stem.comp_349().comp_1013().method_12098(), null));
        }
    }

    private static class_6862<net.minecraft.class_2248> infiniburn(String id) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id));
    }

    private void addVanilla(class_5321<class_1937> key, class_2378<class_2874> types, String typeId, class_2874 type, class_2378<class_1959> biomes, String biome) {
        class_5321<class_2874> typeKey = class_5321.method_29179(class_7924.field_41241, class_2960.method_60656(typeId));
        class_6880<class_2874> typeEntry = types.method_40264(typeKey).map(r -> (class_6880<class_2874>) r).orElseGet(() -> types.add(typeKey, type));
        worlds.put(key, new class_3218(this, key, typeEntry, null, biomes.method_40290(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(biome)))));
    }

    public class_5455.class_6890 method_30611() { return registryManager; }
    public class_1928 method_3767() { return gameRules; }
    public class_9383.class_9385 method_58576() { return reloadableRegistries; }
    public class_3324 method_3760() { return playerManager; }
    public class_2170 method_3734() { return commandManager; }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
    public Iterable<class_3218> method_3738() { return new ArrayList<>(worlds.values()); }
    public boolean method_3754() { return hardcore; }
    public void setHardcore(boolean hardcore) { this.hardcore = hardcore; }
    public int method_3780() { return ticks; }

    /** Operators have level 4, everyone else 0. */
    public int method_3835(com.mojang.authlib.GameProfile profile) { return playerManager.method_14569(profile) ? 4 : 0; }

    /** Schedules the task for the next tick. */
    @Override public void execute(Runnable task) {
        // Every task is queued, even one sent from the thread that ticks; Minecraft's server runs
        // a task at once when it is called on its own thread.
        synchronized (tasks) { tasks.add(task); }
    }

    public CompletableFuture<Void> method_20493(Runnable task) { return CompletableFuture.runAsync(task, this); }

    /** One server tick (SERVER_PRE first): runs the scheduled work, then ticks every level (SERVER_LEVEL_POST after each). */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        // Only SERVER_PRE and SERVER_LEVEL_POST fire here; SERVER_POST and SERVER_LEVEL_PRE, which
        // Architectury fires on a real server, never do. The queued tasks run inside the tick,
        // where Minecraft runs them between ticks. Besides the levels, nothing (players,
        // connections, functions) is ticked.
        TickEvent.SERVER_PRE.invoker().tick(this);
        ticks++;
        List<Runnable> due;
        synchronized (tasks) {
            due = new ArrayList<>(tasks);
            tasks.clear();
        }
        due.forEach(Runnable::run);
        for (class_3218 world : method_3738()) {
            world.method_18765(shouldKeepTicking);
            TickEvent.SERVER_LEVEL_POST.invoker().tick(world);
        }
    }

    /** Stops the server: SERVER_STOPPING, then every player leaves. */
    public void method_3782() {
        // Nothing is saved or closed and SERVER_STOPPED never fires, unlike Minecraft's stop.
        LifecycleEvent.SERVER_STOPPING.invoker().stateChanged(this);
        for (class_3222 player : List.copyOf(playerManager.method_14571())) playerManager.method_14611(player);
    }
}
