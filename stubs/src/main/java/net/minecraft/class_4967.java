package net.minecraft;

/** Stand-in for Minecraft's class_4967 (BiomeAdditionsSound, net.minecraft.sound.BiomeAdditionsSound): an extra ambient sound and its chance a tick. */
public class class_4967 {
    private final class_6880<class_3414> sound;
    private final double chance;

    public class_4967(class_6880<class_3414> sound, double chance) {
        this.sound = sound;
        this.chance = chance;
    }

}
