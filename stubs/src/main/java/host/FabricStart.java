/*
 * Starts the mod once per JVM: entrypoints from fabric.mod.json, then POST_INIT and storage setup.
 * It then builds a server whose registries get the data provider's entries, the data folder's tags
 * and English names, and the biome modifications, before the levels start and the commands are
 * registered. In server mode it reads console lines from standard input until stop or the end of
 * input, ticking the server once after each line. In client mode it builds one client, prints a
 * summary and stops the server.
 */
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.platform.Platform;
import dev.architectury.registry.level.biome.BiomeModifications;
import dev.architectury.utils.Env;
import io.github.Talvovo.mysticism.neoforge.data.MysticismRegistryProvider;
import io.github.manasmods.manascore.ManasCore;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import io.github.manasmods.tensura.Tensura;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1959;
import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_2477;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Host: the Fabric start. Reads fabric.mod.json, runs the mod's main (and, in client mode, client) entrypoints,
 * has the Tensura stand-in fire POST_INIT, loads the tags and language files the NeoForge data run wrote, applies the biome
 * modifications, starts the stand-in server with its levels and the mod's dimensions, and runs console commands from standard input.
 * Usage: FabricStart [server|client] [data folder]
 */
public final class FabricStart {
    public static final Path RUN = Path.of("run");
    private static boolean modStarted;

    public final MinecraftServer server = new MinecraftServer();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** Starts the mod once per JVM, then a server with its levels, tags and commands. */
    public static FabricStart boot(boolean client, Path dataFolder) {
        startMod(client);
        return serve(dataFolder);
    }

    /** A server with its levels, tags and commands for the mod already started (here or by the NeoForge start). */
    public static FabricStart serve(Path dataFolder) {
        FabricStart start = new FabricStart();
        MysticismRegistryProvider.BUILDER.method_46780(start.server.method_30611());
        loadTags(start.server, dataFolder);
        loadLanguage(dataFolder);
        modifyBiomes(start.server);
        start.server.method_3786();
        CommandRegistrationEvent.EVENT.invoker().register(start.dispatcher);
        return start;
    }

    private static synchronized void startMod(boolean client) {
        if (modStarted) return;
        modStarted = true;
        Platform.setEnvironment(client ? Env.CLIENT : Env.SERVER);
        ConfigRegistry.setConfigFolder(RUN.resolve("config"));
        class_2966.method_12851();
        ManasCore.init();
        Tensura.init();
        JsonObject mod = readModJson();
        // Here each entry must be a string naming a class with a public no-argument constructor,
        // while Fabric Loader also accepts entry objects with a language adapter and Class::member
        // references.
        for (String entry : entrypoints(mod, "main")) ((ModInitializer) create(entry)).onInitialize();
        if (client) for (String entry : entrypoints(mod, "client")) ((ClientModInitializer) create(entry)).onInitializeClient();
        Tensura.postInit();
        StorageManager.init();
    }

    private static JsonObject readModJson() {
        try (Reader reader = new InputStreamReader(Objects.requireNonNull(FabricStart.class.getResourceAsStream("/fabric.mod.json"),
                "fabric.mod.json is not on the class path"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> entrypoints(JsonObject mod, String kind) {
        List<String> names = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(kind)) entrypoints.getAsJsonArray(kind).forEach(e -> names.add(e.getAsString()));
        return names;
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    /** Runs the mods' biome modifications on every biome of the server, as Fabric API does when the server starts. */
    private static void modifyBiomes(MinecraftServer server) {
        class_2378<class_6796> features = server.method_30611().method_30530(class_7924.field_41245);
        server.method_30611().<class_1959>method_30530(class_7924.field_41236).method_40270().forEach(biome -> BiomeModifications.applyTo(biome::method_40220,
                new BiomeModifications.BiomeProperties() {
                    @Override
                    public BiomeModifications.GenerationProperties getGenerationProperties() {
                        return (step, feature) -> biome.comp_349().method_30970().addFeature(step, features.method_40290(feature));
                    }

                    @Override
                    public BiomeModifications.SpawnProperties getSpawnProperties() { return biome.comp_349().method_30966()::addSpawn; }
                }));
    }

    /** Reads assets/<namespace>/lang/en_us.json into the language, as Fabric API loads the mods' language files on a server too. */
    static void loadLanguage(Path dataFolder) {
        try (Stream<Path> namespaces = Files.list(dataFolder.resolve("assets"))) {
            for (Path file : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(entry -> class_2477.method_10517().translations.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads data/<namespace>/tags/<registry>/<tag>.json into the server's registries (values and #tag references):
     * the built-in packs' tags on the class path (the stand-ins' copies of Tensura's), then the data run's, which add to them.
     */
    static void loadTags(MinecraftServer server, Path dataFolder) {
        Path data = dataFolder.resolve("data");
        if (!Files.isDirectory(data)) throw new IllegalStateException("No data run output in " + dataFolder);
        Map<String, Map<class_2960, JsonObject>> files = new HashMap<>();
        List<Path> roots = new ArrayList<>();
        try {
            // Only class path roots with the file protocol are read, so tag folders inside jar
            // files are skipped here, unlike the game's built-in packs.
            for (java.net.URL url : java.util.Collections.list(FabricStart.class.getClassLoader().getResources("data")))
                if (url.getProtocol().equals("file")) roots.add(Path.of(url.toURI()));
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        roots.add(data);
        for (Path root : roots) readTags(server, root, files);
        files.forEach((registry, tags) -> bindTags(server.method_30611().method_30530(class_5321.method_29180(registryId(registry))), tags));
    }

    private static void readTags(MinecraftServer server, Path data, Map<String, Map<class_2960, JsonObject>> files) {
        try (Stream<Path> paths = Files.walk(data)) {
            for (Path file : paths.filter(p -> p.toString().endsWith(".json")).toList()) {
                Path relative = data.relativize(file);
                if (relative.getNameCount() < 4 || !relative.getName(1).toString().equals("tags")) continue;
                String namespace = relative.getName(0).toString();
                Path rest = relative.subpath(2, relative.getNameCount());
                String tagPath = rest.toString().replace('\\', '/');
                String registry = findRegistry(server, tagPath);
                String id = tagPath.substring(registry.length() + 1, tagPath.length() - ".json".length());
                try (Reader reader = Files.newBufferedReader(file)) {
                    // Files for the same tag from several roots are joined by appending their
                    // values, so a "replace": true in a later file is ignored here, where the game
                    // would drop the earlier values.
                    files.computeIfAbsent(registry, r -> new HashMap<>()).merge(class_2960.method_60655(namespace, id), JsonParser.parseReader(reader).getAsJsonObject(),
                            (old, added) -> { old.getAsJsonArray("values").addAll(added.getAsJsonArray("values")); return old; });
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The registry folder of a tag file: the longest leading path that names a registry (e.g. worldgen/biome). */
    private static String findRegistry(MinecraftServer server, String tagPath) {
        String[] parts = tagPath.split("/");
        for (int n = parts.length - 1; n > 0; n--) {
            String candidate = String.join("/", java.util.Arrays.copyOf(parts, n));
            if (server.method_30611().method_33310(class_5321.method_29180(registryId(candidate))).get().method_10235().size() > 0) return candidate;
        }
        return parts[0];
    }

    private static class_2960 registryId(String path) {
        int slash = path.indexOf('/');
        // Mod registries are folders named after their namespace (e.g. manascore/skill); vanilla ones are plain paths.
        if (slash > 0 && !path.startsWith("worldgen/")) return class_2960.method_60655(path.substring(0, slash), path.substring(slash + 1));
        return class_2960.method_60656(path);
    }

    private static <T> void bindTags(class_2378<T> registry, Map<class_2960, JsonObject> files) {
        Map<class_6862<T>, List<class_6880<T>>> tags = new HashMap<>();
        for (class_2960 id : files.keySet()) resolve(registry, id, files, tags);
        registry.method_40257(tags);
    }

    private static <T> List<class_6880<T>> resolve(class_2378<T> registry, class_2960 id, Map<class_2960, JsonObject> files, Map<class_6862<T>, List<class_6880<T>>> tags) {
        class_6862<T> key = class_6862.method_40092(registry.method_30517(), id);
        if (tags.containsKey(key)) return tags.get(key);
        List<class_6880<T>> values = new ArrayList<>();
        tags.put(key, values);
        JsonObject file = files.get(id);
        // A #reference to a tag with no file resolves to an empty list here, even when required,
        // while the game leaves out a tag whose required tag reference is missing.
        if (file == null) return values;
        for (JsonElement element : file.getAsJsonArray("values")) {
            String value = element.isJsonObject() ? element.getAsJsonObject().get("id").getAsString() : element.getAsString();
            boolean required = !element.isJsonObject() || !element.getAsJsonObject().has("required") || element.getAsJsonObject().get("required").getAsBoolean();
            if (value.startsWith("#")) {
                values.addAll(resolve(registry, class_2960.method_60654(value.substring(1)), files, tags));
                continue;
            }
            var entry = registry.method_40264(class_5321.method_29179(registry.method_30517(), class_2960.method_60654(value)));
            if (entry.isPresent()) values.add(entry.get());
            else if (required) {
                // As the game does, a tag with a missing required entry is not loaded.
                System.out.println("Couldn't load tag " + key.comp_327() + " as it is missing " + value);
                values.clear();
                return values;
            }
        }
        return values;
    }

    /** A command source for the console: operator level, feedback printed to standard output. */
    public class_2168 console() {
        class_3218 overworld = server.method_30002();
        return new class_2168(message -> System.out.println(message.getString()), class_243.field_1353, overworld, 4, "Server",
                class_2561.method_43470("Server"), server, null);
    }

    /** Runs one command line; a syntax error is reported to the source. Returns the command's result (0 on failure). */
    public int run(String line, class_2168 source) {
        try {
            return dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }

    /** A player joins the overworld at its spawn, as a client connecting would. */
    public class_3222 join(String name) {
        class_3222 player = new class_3222(server, server.method_30002(),
                new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        new class_3244(server, player);
        server.method_3760().method_14570(player);
        return player;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    public static void main(String[] args) throws IOException {
        boolean client = args.length > 0 && args[0].equals("client");
        Path data = Path.of(args.length > 1 ? args[1] : "target/generated-data");
        FabricStart start = boot(client, data);
        System.out.println("Mysticism started (" + (client ? "client" : "server") + "); levels: "
                + String.join(", ", levelNames(start.server)));
        if (client) {
            ClientStart local = new ClientStart(start, "Player");
            System.out.println("Client ready: " + local.client.field_1724.method_5477().getString() + " in "
                    + local.serverPlayer.method_37908().method_27983().method_29177() + "; entity renderers: " + local.renderers.size());
            start.server.method_3782();
            return;
        }
        class_2168 console = start.console();
        System.out.println("Console ready: 'join <name>' brings a player in, other lines run as commands"
                + " (e.g. mystic get stat <name> soulEnergy current), 'stop' ends.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.equals("stop")) break;
            if (line.startsWith("join ")) System.out.println(start.join(line.substring(5).trim()).method_5477().getString() + " joined the game");
            else if (!line.isEmpty()) start.run(line, console);
            start.tick(1);
        }
        start.server.method_3782();
        System.out.println("Stopped.");
    }

    private static List<String> levelNames(MinecraftServer server) {
        List<String> names = new ArrayList<>();
        for (class_3218 level : server.method_3738()) names.add(level.method_27983().method_29177().toString());
        return names;
    }
}
