package host;

import io.github.manasmods.manascore.network.api.util.Changeable;
import java.util.function.Consumer;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_3966;
import net.minecraft.class_9109;

/**
 * Host: the points in the living entity stand-in (class_1309) where ManasCore and Tensura fire their
 * entity events. Each does nothing until their stand-ins set it.
 */
public final class LivingEntityHooks {
    private LivingEntityHooks() {
    }

    public interface Attack {
        /** False cancels the hit: no damage is taken and damage returns false. */
        boolean allow(class_1309 entity, class_1282 source, float amount);
    }

    public interface Amount {
        /** The amount to go on with; 0 or less takes no health. */
        float apply(class_1309 entity, class_1282 source, float amount);
    }

    public interface Death {
        /** False cancels the death (the entity is not marked dead and drops nothing). */
        boolean allow(class_1309 entity, class_1282 source);
    }

    public interface EffectAdded {
        /** False refuses the effect; listeners may replace it in effect. */
        boolean allow(class_1309 entity, class_1297 source, Changeable<class_1293> effect);
    }

    public interface ProjectileHit {
        /** False lets the projectile pass through; listeners may set a deflection. */
        boolean hit(class_1309 entity, class_3966 hitResult, class_1676 projectile, Changeable<class_9109> deflection);
    }

    public interface Targeted {
        /** False refuses the new target (the mob keeps its old one); listeners may change it in target. */
        boolean allow(class_1309 targeter, Changeable<class_1309> target);
    }

    public interface PlayerAttack {
        /** False cancels the attack: nothing is hit. */
        boolean allow(class_1657 player, class_1297 target);
    }

    public interface Damaged {
        void after(class_1309 entity, class_1282 source, float amount);
    }

    /** The hit's amount was just taken from health (Tensura's post-damage point of its effects). */
    public static Damaged damaged = (entity, source, amount) -> {
    };
    /** A player is about to attack an entity (Tensura's player-attack point of its effects). */
    public static PlayerAttack playerAttack = (player, target) -> true;
    /** At the start of every living tick, before anything else (ManasCore's LIVING_PRE_TICK). */
    public static Consumer<class_1309> preTick = entity -> {
    };
    /** At the end of every living tick (ManasCore's LIVING_POST_TICK). */
    public static Consumer<class_1309> postTick = entity -> {
    };
    /** When a hit arrives, after the invulnerability check (ManasCore's LIVING_PRE_DAMAGED and LIVING_ON_BEING_DAMAGED). */
    public static Attack attack = (entity, source, amount) -> true;
    /** The hit's amount once it is taken, before health changes (ManasCore's LIVING_HURT). */
    public static Amount hurt = (entity, source, amount) -> amount;
    /** The final amount, right before it is taken from health (ManasCore's LIVING_DAMAGE). */
    public static Amount damage = (entity, source, amount) -> amount;
    /** At death, before Architectury's LIVING_DEATH (ManasCore's DEATH_EVENT_FIRST, _NORMAL, _LOW). */
    public static Death death = (entity, source) -> true;
    /** Before a status effect is added (ManasCore's effect-added point). */
    public static EffectAdded effectAdded = (entity, source, effect) -> true;
    /** A projectile hits a living entity (ManasCore's projectile-hit point). */
    public static ProjectileHit projectileHit = (entity, hitResult, projectile, deflection) -> true;
    /** A mob is about to set its target (ManasCore's being-targeted point). */
    public static Targeted targeted = (targeter, target) -> true;
}
