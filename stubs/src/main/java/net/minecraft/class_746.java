package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's class_746 (ClientPlayerEntity, net.minecraft.client.network.ClientPlayerEntity): the player of the client. */
public class class_746 extends class_742 {
    public final class_634 field_3944;
    private final class_3469 statHandler;

    /**
     * Takes no client or recipe book, unlike Minecraft's constructor, which needs both.
     */
    public class_746(class_1937 world, GameProfile profile, class_634 networkHandler, class_3469 statHandler) {
        super(world, profile);
        this.field_3944 = networkHandler;
        this.statHandler = statHandler;
    }

    public class_3469 method_3143() {
        return this.statHandler;
    }

    @Override
    public boolean method_7340() {
        return true;
    }
}
