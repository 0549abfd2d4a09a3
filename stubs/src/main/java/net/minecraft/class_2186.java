package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.UUID;

/**
 * Stand-in for Minecraft's class_2186 (EntityArgumentType, net.minecraft.command.argument.EntityArgumentType): reads @a, @p, @e,
 * @s, a player name or a UUID (selector options in brackets are not read).
 */
public class class_2186 implements ArgumentType<class_2300> {
    private final boolean singleTarget;
    private final boolean playersOnly;

    private class_2186(boolean singleTarget, boolean playersOnly) {
        this.singleTarget = singleTarget;
        this.playersOnly = playersOnly;
    }

    public static class_2186 method_9309() { return new class_2186(true, false); }
    public static class_2186 method_9306() { return new class_2186(false, false); }
    public static class_2186 method_9305() { return new class_2186(true, true); }
    public static class_2186 method_9308() { return new class_2186(false, true); }

    @Override public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        StringBuilder token = new StringBuilder();
        while (reader.canRead() && reader.peek() != ' ') token.append(reader.read());
        String s = token.toString();
        class_2300 selector = switch (s) {
            case "@a" -> new class_2300(Integer.MAX_VALUE, false, false, false, null, null, e -> true);
            case "@p" -> new class_2300(1, false, false, true, null, null, e -> true);
            // With a players-only argument, @e is narrowed to players here, while the game rejects
            // it as a selector that includes entities; @e here also keeps dead entities, which the
            // game filters out.
            case "@e" -> new class_2300(Integer.MAX_VALUE, !playersOnly, false, false, null, null, e -> !playersOnly || e instanceof class_1657);
            case "@s" -> new class_2300(1, true, true, false, null, null, e -> !playersOnly || e instanceof class_1657);
            default -> {
                // Every other @ form, such as @r, fails here, while the game accepts @r as a
                // random player.
                if (s.isEmpty() || s.startsWith("@")) throw CommandSyntaxException.of("Invalid entity selector", reader.getString(), start);
                UUID uuid = null;
                try { uuid = UUID.fromString(s); } catch (IllegalArgumentException notUuid) { }
                yield uuid != null ? new class_2300(1, !playersOnly, false, false, null, uuid, e -> true) : new class_2300(1, false, false, false, s, null, e -> true);
            }
        };
        if (selector.method_9815() > 1 && singleTarget) throw CommandSyntaxException.of("Only one entity is allowed", reader.getString(), start);
        return selector;
    }
}
