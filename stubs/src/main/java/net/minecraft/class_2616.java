package net.minecraft;

/** Stand-in for Minecraft's class_2616 (EntityAnimationS2CPacket, net.minecraft.network.packet.s2c.play.EntityAnimationS2CPacket): an entity's animation for clients (not sent). */
public class class_2616 implements class_2596<Object> {
    private final int entityId;
    private final int animationId;

    public class_2616(class_1297 entity, int animationId) {
        this.entityId = entity.method_5628();
        this.animationId = animationId;
    }

}
