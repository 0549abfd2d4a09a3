package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's class_3222 (ServerPlayerEntity, net.minecraft.server.network.ServerPlayerEntity). */
public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974;
    /** Set by the host when the player joins. */
    public class_3244 field_13987;
    public int field_13986;
    /** Host: the in-process client's own player, when a client plays this player. */
    public class_1657 clientPlayer;
    private final class_3442 statHandler = new class_3442();
    private class_1297 cameraEntity;
    private long lastActionTime;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, 0, 0), 0.0F, profile);
        this.field_13995 = server;
        this.field_13974 = new class_3225(this);
    }

    /** On respawn: a player who is still alive (returning from the End) keeps inventory, health and experience. */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        if (alive) {
            for (int i = 0; i < oldPlayer.method_31548().method_5439(); i++) {
                this.method_31548().method_5447(i, oldPlayer.method_31548().method_5438(i));
            }
            this.method_6033(oldPlayer.method_6032());
            this.field_7520 = oldPlayer.field_7520;
        }
        this.field_13974.method_30118(oldPlayer.field_13974.method_14257());
    }

    public class_3442 method_14248() {
        return this.statHandler;
    }

    @Override
    public void method_7342(class_3445<?> stat, int amount) {
        this.statHandler.method_15022(this, stat, amount);
    }

    @Override
    public boolean method_7337() {
        return this.field_13974.method_14257().method_8386();
    }

    @Override
    public boolean method_7325() {
        return this.field_13974.method_14257() == class_1934.field_9219;
    }

    /** Switches the game mode; a spectator leaves its vehicle, anyone else views through its own eyes again. */
    public boolean method_7336(class_1934 gameMode) {
        if (!this.field_13974.method_30118(gameMode)) return false;
        if (gameMode == class_1934.field_9219) {
            this.method_5848();
        } else {
            this.method_14224(this);
        }
        return true;
    }

    public class_1297 method_14242() {
        return this.cameraEntity == null ? this : this.cameraEntity;
    }

    public void method_14224(class_1297 entity) {
        this.cameraEntity = entity == null ? this : entity;
        // The client is told to view through it (through its own player when this player views through its own eyes).
        if (clientPlayer != null) class_310.method_1551().field_1719 = this.cameraEntity == this ? clientPlayer : this.cameraEntity;
    }

    public void method_14237() {
        this.field_13986 = this.field_13986 % 100 + 1;
    }

    /** The menu (already set as field_7512) sends its contents to the client's menu of the same sync id, now and on each broadcast. */
    public void method_14235(class_1703 handler) {
        handler.setSyncHandler(menu -> {
            class_1703 copy = clientPlayer == null ? null : clientPlayer.field_7512;
            if (copy == null || copy.field_7763 != menu.field_7763) return;
            for (int i = 0; i < Math.min(copy.field_7761.size(), menu.field_7761.size()); i++) {
                copy.method_7611(i).method_53512(menu.method_7611(i).method_7677().method_7972());
            }
        });
        handler.method_7623();
    }

    public void method_14234() {
        this.lastActionTime = System.currentTimeMillis();
    }
}
