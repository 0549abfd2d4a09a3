package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_1796 (ItemCooldownManager, net.minecraft.entity.player.ItemCooldownManager): ticks left per item. */
public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public boolean method_7904(class_1792 item) {
        return this.cooldowns.getOrDefault(item, 0) > 0;
    }

    public void method_7906(class_1792 item, int duration) {
        this.cooldowns.put(item, duration);
    }

    public void method_7903() {
        this.cooldowns.replaceAll((item, ticks) -> ticks - 1);
        this.cooldowns.values().removeIf(ticks -> ticks <= 0);
    }
}
