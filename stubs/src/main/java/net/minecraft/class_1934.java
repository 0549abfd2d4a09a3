package net.minecraft;

/** Stand-in for Minecraft's class_1934 (GameMode, net.minecraft.world.GameMode). */
public enum class_1934 {
    field_9215, field_9220, field_9216, field_9219;

    public int method_8379() { return ordinal(); }
    public static class_1934 method_8384(int id) { return id >= 0 && id < values().length ? values()[id] : field_9215; }

    public boolean method_8386() { return this == field_9220; }
}
