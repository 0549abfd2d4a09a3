package net.minecraft;

/** Stand-in for Minecraft's class_1702 (HungerManager, net.minecraft.entity.player.HungerManager). */
public class class_1702 {
    private int foodLevel = 20;
    private float exhaustion;

    public int method_7586() {
        return this.foodLevel;
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean method_7587() {
        return this.foodLevel < 20;
    }

    public void method_7583(float exhaustion) {
        this.exhaustion = Math.min(this.exhaustion + exhaustion, 40.0F);
    }
}
