package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's class_2168 (ServerCommandSource, net.minecraft.server.command.ServerCommandSource): who runs a command, where, with what permission. */
public class class_2168 {
    private final class_2165 output;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final String name;
    private final class_2561 displayName;
    private final MinecraftServer server;
    private final class_1297 entity;

    public class_2168(class_2165 output, class_243 position, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity) {
        this.output = output;
        this.position = position;
        this.world = world;
        this.level = level;
        this.name = name;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    public class_1297 method_9228() { return entity; }
    public class_3222 method_44023() { return entity instanceof class_3222 player ? player : null; }
    public class_243 method_9222() { return position; }
    public class_3218 method_9225() { return world; }
    public MinecraftServer method_9211() { return server; }
    public String method_9214() { return name; }
    public class_2561 method_9223() { return displayName; }
    public boolean method_9259(int level) { return this.level >= level; }

    /** Sends the text to the source and, if asked, to every operator on the server as well. */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        class_2561 text = feedback.get();
        output.method_43496(text);
        if (broadcastToOps && server != null) {
            for (class_3222 player : server.method_3760().method_14571()) {
                // Operators get the bare text here and the sendCommandFeedback and
                // logAdminCommands rules are ignored, while the game wraps the text as a gray
                // italic admin message naming the source.
                if (player != output && server.method_3760().method_14569(player.method_7334())) player.method_43496(text);
            }
        }
    }

    public void method_9213(class_2561 message) { output.method_43496(class_2561.method_43473().method_10852(message).method_27692(class_124.field_1061)); }
}
