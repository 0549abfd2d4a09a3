package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's class_3244 (ServerPlayNetworkHandler, net.minecraft.server.network.ServerPlayNetworkHandler): a player's
 * connection on the server. Packets to the client are not sent; packets from the client are handled here.
 */
public class class_3244 implements class_2792, class_5629 {
    public final MinecraftServer field_14148;
    public class_3222 field_14140;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.field_14148 = server;
        this.field_14140 = player;
        player.field_13987 = this;
    }

    @Override public void method_14364(class_2596<?> packet) {}

    /** Hands a packet from the client to its handler. */
    public void receive(class_2596<?> packet) {
        if (packet instanceof class_2799 p) method_12068(p);
        else if (packet instanceof class_2813 p) method_12076(p);
        else if (packet instanceof class_2811 p) method_12055(p);
    }

    /** A dead player asking to respawn comes back as a new player (unless the world is hardcore). */
    @Override public void method_12068(class_2799 packet) {
        if (packet.method_12119() != class_2799.class_2800.field_12774 || field_14140.method_5805() || field_14148.method_3754()) return;
        field_14140 = field_14148.method_3760().method_14556(field_14140, false, class_1297.class_5529.field_26998);
    }

    @Override public void method_12076(class_2813 packet) {
        class_1703 menu = field_14140.field_7512;
        if (menu.field_7763 == packet.syncId() && menu.method_7597(field_14140)) menu.method_7593(packet.slot(), packet.button(), packet.actionType(), field_14140);
    }

    @Override public void method_12055(class_2811 packet) {
        class_1703 menu = field_14140.field_7512;
        if (menu.field_7763 == packet.comp_2649() && menu.method_7597(field_14140)) menu.method_7604(field_14140, packet.buttonId());
    }
}
