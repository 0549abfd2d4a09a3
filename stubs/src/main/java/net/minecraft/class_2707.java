package net.minecraft;

/** Stand-in for Minecraft's class_2707 (LookAtS2CPacket, net.minecraft.network.packet.s2c.play.LookAtS2CPacket): tells a client to look at a point (not sent). */
public class class_2707 implements class_2596<Object> {
    private final class_2183.class_2184 selfAnchor;
    private final double targetX, targetY, targetZ;

    public class_2707(class_2183.class_2184 selfAnchor, double targetX, double targetY, double targetZ) {
        this.selfAnchor = selfAnchor;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }
}
