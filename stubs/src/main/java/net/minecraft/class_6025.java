package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's class_6025 (Tameable, net.minecraft.entity.Tameable). */
public interface class_6025 {
    UUID method_6139();

    class_1309 method_35057();
}
