package net.minecraft;

/** Stand-in for Minecraft's class_4168 (Activity, net.minecraft.entity.ai.brain.Activity). */
public class class_4168 {
    /**
     * Unregistered here; Minecraft registers each activity.
     */
    public static final class_4168 field_18595 = new class_4168("idle");
    public static final class_4168 field_18597 = new class_4168("rest");

    private final String id;

    private class_4168(String id) {
        this.id = id;
    }
}
