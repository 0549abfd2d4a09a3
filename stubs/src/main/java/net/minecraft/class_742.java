package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's class_742 (AbstractClientPlayerEntity, net.minecraft.client.network.AbstractClientPlayerEntity). */
public abstract class class_742 extends class_1657 {
    public class_742(class_1937 world, GameProfile profile) {
        super(world, new class_2338(0, 0, 0), 0.0F, profile);
    }

    /** Spectator as the server lists the player: in-process, the level's entity with this id is the server's player. */
    @Override
    public boolean method_7325() {
        return method_37908().method_8469(method_5628()) instanceof class_1657 listed && listed != this && listed.method_7325();
    }

    /** The default skin. */
    public class_8685 method_52814() {
        return new class_8685(class_2960.method_60656("textures/entity/player/wide/steve.png"));
    }
}
