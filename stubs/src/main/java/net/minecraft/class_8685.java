package net.minecraft;

/** Stand-in for Minecraft's class_8685 (SkinTextures, net.minecraft.client.util.SkinTextures): a player's skin texture. */
public record class_8685(class_2960 comp_1626) {
    /** Stand-in for SkinTextures.Model: the slim and the wide player model. */
    public enum class_7920 { field_41122, field_41123 }
}
