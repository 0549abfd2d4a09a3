package net.minecraft;

/** Stand-in for Minecraft's class_5195 (MusicSound, net.minecraft.sound.MusicSound): a music track and its delays. */
public class class_5195 {
    private final class_6880<class_3414> field_24057;
    private final int field_24058;
    private final int field_24059;
    private final boolean field_24060;

    public class_5195(class_6880<class_3414> sound, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
        this.field_24057 = sound;
        this.field_24058 = minDelay;
        this.field_24059 = maxDelay;
        this.field_24060 = replaceCurrentMusic;
    }
}
