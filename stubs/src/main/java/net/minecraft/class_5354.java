package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's class_5354 (Angerable, net.minecraft.entity.mob.Angerable): a mob that can be made angry at someone. */
public interface class_5354 {
    void method_29513(UUID angryAt);

    void method_29509();
}
