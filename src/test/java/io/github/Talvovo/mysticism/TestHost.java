package io.github.Talvovo.mysticism;

import host.FabricStart;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_8828;
import net.minecraft.class_897;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Test helper: boots the mod once per test JVM through the Fabric start (client mode, as the tests' agent applies the client mixins too). */
public final class TestHost {
    private static FabricStart start;

    public static synchronized FabricStart start() {
        if (start == null) start = FabricStart.boot(true, Path.of(System.getProperty("mysticism.data", "target/generated-data")));
        return start;
    }

    public static class_3222 player(String name) {
        return start().join(name);
    }

    /** The texts of the messages a player was sent, each translatable part as its key (as the tests name them, whatever the language). */
    public static List<String> messages(class_1657 player) {
        return player.sentMessages.stream().map(TestHost::keys).toList();
    }

    private static String keys(class_2561 text) {
        String own = text.method_10851() instanceof class_2588 t ? t.method_11022() : text.method_10851() instanceof class_8828 l ? l.comp_737() : "";
        return own + text.method_10855().stream().map(TestHost::keys).collect(Collectors.joining());
    }

    /** The render layers a renderer asks buffers for as it renders the entity (nothing is drawn on the stand-ins). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> layersAsked(class_897 renderer, class_1297 entity) {
        List<String> layers = new ArrayList<>();
        renderer.method_3936(entity, 0, 0, new class_4587(), layer -> { layers.add(layer.toString()); return null; }, 0);
        return layers;
    }
}
