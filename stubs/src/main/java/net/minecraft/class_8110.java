package net.minecraft;

/** Stand-in for Minecraft's class_8110 (DamageType, net.minecraft.entity.damage.DamageType). */
public class class_8110 {
    private final String msgId;
    private final float exhaustion;
    /** Null for the default hurt effect. */
    private final class_8107 effects;

    public class_8110(String msgId, float exhaustion) {
        this(msgId, exhaustion, null);
    }

    public class_8110(String msgId, float exhaustion, class_8107 effects) {
        this.msgId = msgId;
        this.exhaustion = exhaustion;
        this.effects = effects;
    }
}
