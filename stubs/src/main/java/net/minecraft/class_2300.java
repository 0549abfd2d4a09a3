package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's class_2300 (EntitySelector, net.minecraft.command.EntitySelector): picks entities for a command — the
 * sender, a named player or UUID, or every (player or) entity matching, nearest first, up to a limit.
 */
public class class_2300 {
    private final int limit;
    private final boolean includesNonPlayers;
    private final boolean senderOnly;
    private final boolean nearestFirst;
    private final String playerName;
    private final UUID uuid;
    private final Predicate<class_1297> predicate;

    public class_2300(int limit, boolean includesNonPlayers, boolean senderOnly, boolean nearestFirst, String playerName, UUID uuid, Predicate<class_1297> predicate) {
        this.limit = limit;
        this.includesNonPlayers = includesNonPlayers;
        this.senderOnly = senderOnly;
        this.nearestFirst = nearestFirst;
        this.playerName = playerName;
        this.uuid = uuid;
        this.predicate = predicate;
    }

    public int method_9815() { return limit; }
    public boolean method_9819() { return includesNonPlayers; }

    /**
     * No permission check is made in this stub, while the game rejects @ selectors from sources
     * below permission level 2.
     */
    public List<? extends class_1297> method_9816(class_2168 source) {
        List<class_1297> found = new ArrayList<>();
        if (senderOnly) {
            class_1297 self = source.method_9228();
            if (self != null && predicate.test(self)) found.add(self);
            return found;
        }
        for (class_3218 world : source.method_9211().method_3738()) {
            for (class_1297 e : includesNonPlayers ? world.method_18112() : new ArrayList<class_1297>(world.method_18456())) {
                // Names match case-sensitively here, while the game's player lookup by name
                // ignores case.
                if (playerName != null && !(e instanceof class_1657 p && p.method_7334().getName().equals(playerName))) continue;
                if (uuid != null && !e.method_5667().equals(uuid)) continue;
                if (predicate.test(e)) found.add(e);
            }
        }
        if (nearestFirst) found.sort(Comparator.comparingDouble(e -> e.method_5707(source.method_9222())));
        return found.size() > limit ? found.subList(0, limit) : found;
    }

    public List<class_3222> method_9813(class_2168 source) {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : method_9816(source)) if (e instanceof class_3222 p) players.add(p);
        return players;
    }

    /** The one entity selected; none is an error, as in the game. */
    public class_1297 method_9809(class_2168 source) throws CommandSyntaxException {
        List<? extends class_1297> all = method_9816(source);
        if (all.isEmpty()) throw CommandSyntaxException.of("No entity was found", null, -1);
        return all.get(0);
    }

    public class_3222 method_9811(class_2168 source) throws CommandSyntaxException {
        List<class_3222> all = method_9813(source);
        if (all.isEmpty()) throw CommandSyntaxException.of("No player was found", null, -1);
        return all.get(0);
    }
}
