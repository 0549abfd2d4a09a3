package net.minecraft;

/** Stand-in for Minecraft's class_1143 (MusicType, net.minecraft.sound.MusicType). */
public class class_1143 {
    /** Music for a biome: the sound, 12000 to 24000 ticks apart, not cutting off what plays. */
    public static class_5195 method_27283(class_6880<class_3414> sound) { return new class_5195(sound, 12000, 24000, false); }
}
