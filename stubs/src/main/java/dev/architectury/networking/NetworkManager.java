package dev.architectury.networking;

/** Stand-in for Architectury's NetworkManager. */
public class NetworkManager {
    public static class PacketContext {
    }
}
