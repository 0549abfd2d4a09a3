package net.minecraft;

/** Stand-in for Minecraft's class_4608 (OverlayTexture, net.minecraft.client.render.OverlayTexture). */
public class class_4608 {
    /** u 0, v 10 packed as u | v << 16: no hurt tint, no white flash. */
    public static final int field_21444 = 10 << 16;
}
