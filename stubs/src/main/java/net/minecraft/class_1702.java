package net.minecraft;

/** Stand-in for Minecraft's class_1702 (HungerManager, net.minecraft.entity.player.HungerManager). */
public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustion;

    public int method_7586() {
        return this.foodLevel;
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    /** Eating: the food's nutrition fills the food level (up to 20), its saturation the saturation (up to the food level). */
    public void method_7579(class_4174 food) {
        this.foodLevel = Math.min(this.foodLevel + food.comp_2491(), 20);
        this.saturationLevel = Math.min(this.saturationLevel + food.comp_2492(), this.foodLevel);
    }

    public boolean method_7587() {
        return this.foodLevel < 20;
    }

    public void method_7583(float exhaustion) {
        this.exhaustion = Math.min(this.exhaustion + exhaustion, 40.0F);
    }
}
