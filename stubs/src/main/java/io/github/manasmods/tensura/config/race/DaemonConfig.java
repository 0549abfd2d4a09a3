package io.github.manasmods.tensura.config.race;

/** Stand-in for Tensura's DaemonConfig. */
public class DaemonConfig {
    public static class ArchDaemon {
    }
}
