package net.neoforged.neoforge.common.data;

/** Stand-in for NeoForge's SoundDefinition. */
public class SoundDefinition {
    public static class Sound {
    }
    public enum SoundType {
        SOUND;
    }
}
