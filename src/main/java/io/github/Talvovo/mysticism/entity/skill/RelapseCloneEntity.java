/*
 * A clone mob with three selectable behaviours: standing still, standing still while turning
 * toward the nearest living entity, or chasing the nearest target without dealing damage.
 * setRelapseBehavior records the mode and resets movement, target and static state for it. The
 * server-side tick then runs the look or chase logic for that mode, and doHurtTarget suppresses
 * hits while chasing. The clone cannot receive magicule poison.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class RelapseCloneEntity extends CloneEntity {

    public enum RelapseBehavior {
        STATIC,
        STARE,
        CHASE_NO_DAMAGE
    }

    /**
     * This class does not write the field to NBT, so after a reload it is STATIC again.
     */
    private RelapseBehavior behavior = RelapseBehavior.STATIC;

    //Basically AI relapse clones
    public RelapseCloneEntity(class_1299<? extends RelapseCloneEntity> type, class_1937 level){
        super(type, level);
    }

    public static class_5132.class_5133 setAttributes() {
    // The attributes start from the player defaults with two values overridden, one of them a
    // follow range of 64 blocks.
    return class_1657.method_26956().method_26868(class_5134.field_47761, 1.0D).method_26868(class_5134.field_23717, 64.0D);
    }

    public boolean method_6049(class_1293 mobEffectInstance) {
        // Only MAGICULE_POISON is refused; any other effect can be applied.
        return !mobEffectInstance.method_5579().equals(TensuraMobEffects.getReference(
                TensuraMobEffects.MAGICULE_POISON
        ));
    }

    public void setRelapseBehavior(RelapseBehavior behavior){
        this.behavior = behavior;
        // STATIC and STARE do the same reset, stopping navigation, clearing the target and zeroing
        // velocity, and differ only in what the tick does afterwards. CHASE_NO_DAMAGE clears only
        // the static flag and leaves any existing target in place.
        switch(behavior){
            case STATIC -> {
                this.setStatic(true);
                this.method_5977(false);
                this.method_5980(null);
                this.method_5942().method_6340();
                this.method_18800(0.0, 0.0, 0.0);
            }
            case STARE -> {
                this.setStatic(true);
                this.method_5977(false);
                this.method_5980(null);
                this.method_5942().method_6340();
                this.method_18800(0.0, 0.0, 0.0);
            }
            case CHASE_NO_DAMAGE -> {
                this.setStatic(false);
                this.method_5977(false);
            }
        }
    }

    @Override
    public boolean doHurtTarget(class_1297 target, float multiplier){
        // While chasing, the attack reports success without calling the superclass, so no damage
        // is dealt.
        if (behavior == RelapseBehavior.CHASE_NO_DAMAGE) return true;
        return super.doHurtTarget(target,multiplier);
    }

    @Override
    public void method_5773(){
        super.method_5773();
        // The behaviour logic runs only on the server.
        if (this.method_37908().field_9236) return;
        if (behavior == RelapseBehavior.STARE){
            this.method_5942().method_6340();
            // Navigation is stopped and horizontal velocity is zeroed every tick, but vertical
            // velocity is kept so the clone can still fall.
            this.method_18800(0.0, this.method_18798().field_1351, 0.0);
            class_1309 target = this.method_37908().method_21726
                    (class_1309.class, class_4051.method_36626().method_36627(),
                    this, this.method_23317(), this.method_23318(), this.method_23321(),
                    this.method_5829().method_1014(16));
            if (target != null) {
                // Only the single nearest entity is considered, so if it is the one returned by
                // method_35057, the clone does not turn at all this tick even when others are in
                // range.
                if (target == this.method_35057() || target == this) return;
                // The clone turns at most 30 degrees per tick in yaw and pitch, and its current
                // yaw is then copied to the head.
                this.method_5988().method_6226(target,30,30);
                this.method_5847(this.method_36454());
            }
        }
        if (behavior==RelapseBehavior.CHASE_NO_DAMAGE){
            // The chase searches a box grown by 32 rather than 16 and uses an attack predicate
            // instead of the non-attack one.
            class_1309 target = this.method_37908().method_21726
                    (class_1309.class, class_4051.method_36625().method_36627(),
                    this, this.method_23317(), this.method_23318(), this.method_23321(),
                    this.method_5829().method_1014(32));
            if (target != null) {
                if (target == this.method_35057() || target == this) return;
                this.method_5980(target);
                // The target is also handed to the navigator at speed 1.4, so the clone paths
                // toward it each tick while it stays the nearest.
                this.method_5942().method_6335(target, 1.4D); // Execute path
            }
        }
    }
}
