package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.Function;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/**
 * Stand-in for SmartBrainLib's AnimatableMeleeAttack: starts against a visible attack target within reach, strikes it
 * after the delay (the animation's wind-up), then waits the attack interval before it may start again.
 */
public class AnimatableMeleeAttack<E extends class_1308> extends ExtendedBehaviour<E> {
    protected final int delayTime;
    protected Function<E, Integer> attackIntervalSupplier = entity -> 20;
    protected class_1309 target;
    private long attackTime = -1;

    public AnimatableMeleeAttack(int delayTicks) {
        this.delayTime = delayTicks;
        cooldownFor(entity -> this.attackIntervalSupplier.apply(entity));
    }

    public AnimatableMeleeAttack<E> attackInterval(Function<E, Integer> supplier) {
        this.attackIntervalSupplier = supplier;
        return this;
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        // Only the attack target memory is required here and the wait between strikes comes from
        // cooldownFor; SmartBrainLib's version also requires the attack cooling down memory to be
        // absent and sets that memory after each strike.
        return List.of(Pair.of(class_4140.field_22355, class_4141.field_18456));
    }

    private boolean inReach(E entity) {
        double reach = entity.method_17681() * 2;
        return entity.method_5858(this.target) <= reach * reach + this.target.method_17681();
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        this.target = BrainUtils.getTargetOfEntity(entity);
        return entity.method_6057(this.target) && inReach(entity);
    }

    @Override
    protected void start(E entity) {
        entity.method_5988().method_35111(this.target);
        this.attackTime = entity.method_37908().method_8510() + this.delayTime;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return this.attackTime >= 0;
    }

    @Override
    protected void tick(E entity) {
        if (entity.method_37908().method_8510() < this.attackTime)
            return;
        this.attackTime = -1;
        if (this.target.method_5805() && inReach(entity))
            entity.method_6121(this.target);
    }

    @Override
    protected void stop(E entity) {
        this.target = null;
        this.attackTime = -1;
    }
}
