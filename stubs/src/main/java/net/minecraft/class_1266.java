package net.minecraft;

/** Stand-in for Minecraft's class_1266 (LocalDifficulty, net.minecraft.world.LocalDifficulty): how hard a place is, growing with time. */
public class class_1266 {
    private final float localDifficulty;

    /** Normal difficulty: 1.5 at first, up to 2.0 as the world ages. */
    public class_1266(long timeOfDay) {
        this.localDifficulty = 2.0f * (0.75f + (float) class_3532.method_15350((timeOfDay - 72000.0) / 1440000.0, 0.0, 1.0) * 0.25f);
    }

    public float method_5457() { return localDifficulty; }
}
