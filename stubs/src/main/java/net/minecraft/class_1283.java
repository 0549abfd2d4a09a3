package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_1283 (DamageTracker, net.minecraft.entity.damage.DamageTracker): the hits an entity took. */
public class class_1283 {
    private final List<Hit> recentDamage = new ArrayList<>();

    public void method_5547(class_1282 source, float amount) {
        this.recentDamage.add(new Hit(source, amount));
    }

    record Hit(class_1282 source, float amount) {
    }
}
