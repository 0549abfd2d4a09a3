package net.minecraft;

/** Stand-in for Minecraft's class_1109 (PositionedSoundInstance, net.minecraft.client.sound.PositionedSoundInstance): a sound event with volume and pitch. */
public class class_1109 implements class_1113 {
    private final class_3414 sound;
    private final float volume;
    private final float pitch;

    public class_1109(class_3414 sound, float volume, float pitch) {
        this.sound = sound;
        this.volume = volume;
        this.pitch = pitch;
    }

    /** A user-interface sound at a quarter volume. */
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound.comp_349(), 0.25F, pitch);
    }
}
