package io.github.manasmods.tensura.entity.ai.behaviour.attack;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/**
 * Stand-in for Tensura's CustomRangeAttack: while the attack target is within the attack radius,
 * performs the given attack after the first delay and then once every attack interval.
 */
public class CustomRangeAttack<E extends class_1308> extends ExtendedBehaviour<E> {
    protected final int delayTicks;
    protected Function<E, Integer> attackIntervalSupplier = entity -> 20;
    protected float attackRadius = 16.0F;
    protected BiConsumer<E, class_1309> attack = (entity, target) -> {};
    private int countdown;

    public CustomRangeAttack(int delayTicks) {
        this.delayTicks = delayTicks;
        this.runFor(entity -> Integer.MAX_VALUE / 2);
    }

    public CustomRangeAttack<E> attackInterval(Function<E, Integer> supplier) {
        this.attackIntervalSupplier = supplier;
        return this;
    }

    public CustomRangeAttack<E> maxAttackRadius(float radius) {
        this.attackRadius = radius;
        return this;
    }

    public CustomRangeAttack<E> attackRadius(float radius) {
        return this.maxAttackRadius(radius);
    }

    public CustomRangeAttack<E> performAttack(BiConsumer<E, class_1309> attack) {
        this.attack = attack;
        return this;
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_22355, class_4141.field_18456));
    }

    private boolean inRange(E entity) {
        class_1309 target = BrainUtils.getTargetOfEntity(entity);
        return target != null && target.method_5805() && entity.method_5858(target) <= this.attackRadius * this.attackRadius;
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        return this.inRange(entity);
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return this.inRange(entity);
    }

    @Override
    protected void start(E entity) {
        this.countdown = this.delayTicks;
    }

    @Override
    protected void tick(E entity) {
        class_1309 target = BrainUtils.getTargetOfEntity(entity);
        if (target == null) return;
        entity.method_5988().method_6226(target, 30.0F, 30.0F);
        if (--this.countdown <= 0) {
            this.attack.accept(entity, target);
            this.countdown = this.attackIntervalSupplier.apply(entity);
        }
    }
}
