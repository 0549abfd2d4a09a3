package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_3469 (StatHandler, net.minecraft.stat.StatHandler): a player's statistic counts. */
public class class_3469 {
    private final Map<class_3445<?>, Integer> counts = new HashMap<>();

    public int method_15025(class_3445<?> stat) {
        return this.counts.getOrDefault(stat, 0);
    }

    public void method_15023(class_1657 player, class_3445<?> stat, int value) {
        this.counts.put(stat, value);
    }

    public void method_15022(class_1657 player, class_3445<?> stat, int value) {
        this.method_15023(player, stat, (int) Math.min((long) this.method_15025(stat) + value, Integer.MAX_VALUE));
    }
}
