package net.minecraft;

import com.mojang.authlib.GameProfile;
import dev.architectury.event.events.common.PlayerEvent;
import io.github.manasmods.manascore.ManasCore;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's class_3324 (PlayerManager, net.minecraft.server.PlayerManager): the players on the server. */
public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final Set<UUID> operators = new HashSet<>();

    public class_3324(MinecraftServer server) { this.server = server; }

    public MinecraftServer method_14561() { return server; }
    public List<class_3222> method_14571() { return players; }

    public class_3222 method_14602(UUID uuid) {
        for (class_3222 player : players) if (player.method_5667().equals(uuid)) return player;
        return null;
    }

    /** Adds the player to the list and to its level; then it has joined (PLAYER_JOIN). */
    public void method_14570(class_3222 player) {
        players.add(player);
        player.method_37908().method_8649(player);
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
    }

    /** The player leaves (PLAYER_QUIT first) and is taken off the list and out of its level. */
    public void method_14611(class_3222 player) {
        PlayerEvent.PLAYER_QUIT.invoker().quit(player);
        players.remove(player);
        player.method_31745(class_1297.class_5529.field_27001);
    }

    /**
     * Replaces the player with a new one (same profile, connection and entity id), copying what copyFrom keeps; it starts
     * in the overworld. ManasCore's storages go along before PLAYER_RESPAWN is fired.
     */
    public class_3222 method_14556(class_3222 player, boolean alive, class_1297.class_5529 removalReason) {
        players.remove(player);
        player.method_31745(removalReason);
        class_3218 world = server.method_30002();
        class_3222 fresh = new class_3222(server, world, player.method_7334());
        fresh.field_13987 = player.field_13987;
        fresh.method_14203(player, alive);
        ManasCore.copyStorages(player, fresh);
        fresh.method_5838(player.method_5628());
        if (fresh.field_13987 != null) fresh.field_13987.field_14140 = fresh;
        // A client playing this player now plays the fresh one.
        fresh.clientPlayer = player.clientPlayer;
        if (fresh.clientPlayer != null) {
            io.github.manasmods.manascore.storage.impl.StorageManager.share(fresh.clientPlayer, fresh);
            dev.architectury.networking.NetworkManager.setClientPlayer(fresh);
        }
        world.method_8649(fresh);
        players.add(fresh);
        PlayerEvent.PLAYER_RESPAWN.invoker().respawn(fresh, alive, removalReason);
        return fresh;
    }

    public void method_14582(GameProfile profile) { operators.add(profile.getId()); }
    public boolean method_14569(GameProfile profile) { return operators.contains(profile.getId()); }

    /** Sending player info and command trees is networking; nothing is sent. */
    public void method_14576(class_3222 player) {}
}
