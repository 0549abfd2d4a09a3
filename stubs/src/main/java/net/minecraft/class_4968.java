package net.minecraft;

/** Stand-in for Minecraft's class_4968 (BiomeMoodSound, net.minecraft.sound.BiomeMoodSound): a mood sound, its delay, search range and offset. */
public class class_4968 {
    private final class_6880<class_3414> sound;
    private final int cultivationTicks;
    private final int spawnRange;
    private final double extraDistance;

    public class_4968(class_6880<class_3414> sound, int cultivationTicks, int spawnRange, double extraDistance) {
        this.sound = sound;
        this.cultivationTicks = cultivationTicks;
        this.spawnRange = spawnRange;
        this.extraDistance = extraDistance;
    }

    public class_6880<class_3414> method_26097() { return sound; }
}
