package net.neoforged.neoforge.event.entity.living;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** Stand-in for NeoForge's LivingIncomingDamageEvent: posted by the damage path before a living entity is hurt; cancel to stop the damage. */
public class LivingIncomingDamageEvent extends Event implements ICancellableEvent {
    private final class_1309 entity;
    private final class_1282 source;
    private float amount;

    public LivingIncomingDamageEvent(class_1309 entity, class_1282 source, float amount) {
        this.entity = entity;
        this.source = source;
        this.amount = amount;
    }

    public class_1309 getEntity() { return entity; }
    public class_1282 getSource() { return source; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
