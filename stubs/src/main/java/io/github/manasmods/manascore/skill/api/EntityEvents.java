package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import io.github.manasmods.manascore.network.api.util.Changeable;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

/**
 * Stand-in for ManasCore's EntityEvents. Fired by the living entity stand-in through the hooks of
 * io.github.manasmods.manascore.ManasCore (in this order for a hurt: LIVING_PRE_DAMAGED,
 * LIVING_ON_BEING_DAMAGED, LIVING_HURT before armor, LIVING_DAMAGE after armor; for a death:
 * DEATH_EVENT_FIRST, NORMAL, LOW). interruptFalse cancels the hurt or the death.
 */
public class EntityEvents {
    public static final Event<EntityEvent.LivingDeath> DEATH_EVENT_FIRST = EventFactory.createEventResult();
    public static final Event<EntityEvent.LivingDeath> DEATH_EVENT_NORMAL = EventFactory.createEventResult();
    public static final Event<EntityEvent.LivingDeath> DEATH_EVENT_LOW = EventFactory.createEventResult();
    public static final Event<LivingTick> LIVING_PRE_TICK = EventFactory.createLoop();
    public static final Event<LivingTick> LIVING_POST_TICK = EventFactory.createLoop();
    public static final Event<LivingDamage> LIVING_PRE_DAMAGED = EventFactory.createEventResult();
    public static final Event<LivingDamage> LIVING_ON_BEING_DAMAGED = EventFactory.createEventResult();
    public static final Event<LivingHurt> LIVING_HURT = EventFactory.createEventResult();
    public static final Event<LivingHurt> LIVING_DAMAGE = EventFactory.createEventResult();

    public interface LivingTick {
        void tick(class_1309 entity);
    }

    public interface LivingDamage {
        EventResult damage(class_1309 entity, class_1282 source, float amount);
    }

    public interface LivingHurt {
        EventResult hurt(class_1309 entity, class_1282 source, Changeable<Float> amount);
    }

    /** What a projectile does when it hits an entity: DEFAULT hits as usual, PASS goes through. */
    public enum ProjectileHitResult {
        DEFAULT, PASS;
    }
}
