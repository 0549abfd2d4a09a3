package net.minecraft;

import java.util.Collection;
import java.util.List;

/** Stand-in for Minecraft's class_2703 (PlayerListS2CPacket, net.minecraft.network.packet.s2c.play.PlayerListS2CPacket): adds players to clients' player lists (not sent). */
public class class_2703 implements class_2596<Object> {
    private final List<class_3222> players;

    private class_2703(List<class_3222> players) { this.players = players; }

    public static class_2703 method_43886(Collection<class_3222> players) { return new class_2703(List.copyOf(players)); }
}
