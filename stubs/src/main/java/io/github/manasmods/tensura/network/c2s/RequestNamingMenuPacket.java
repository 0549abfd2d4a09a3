package io.github.manasmods.tensura.network.c2s;

/** Stand-in for Tensura's RequestNamingMenuPacket. */
public class RequestNamingMenuPacket {
    public enum NamingType {
        LOW;
    }
}
