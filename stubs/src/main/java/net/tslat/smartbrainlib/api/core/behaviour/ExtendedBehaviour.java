package net.tslat.smartbrainlib.api.core.behaviour;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.util.BrainUtils;

/**
 * Stand-in for SmartBrainLib's ExtendedBehaviour. A behaviour starts when it is off cooldown, its memory requirements
 * hold, its start condition passes and method_18919 agrees; it then runs (tick) while its stop condition is false,
 * its run time has not elapsed and shouldKeepRunning holds; on stopping its cooldown begins.
 */
public abstract class ExtendedBehaviour<E extends class_1309> extends class_4097<E> {
    protected Predicate<E> startCondition = entity -> true;
    protected Predicate<E> stopCondition = entity -> false;
    protected Function<E, Integer> runtimeProvider = entity -> 60;
    protected Function<E, Integer> cooldownProvider = entity -> 0;
    protected Consumer<E> taskStartCallback = entity -> {};
    protected Consumer<E> taskStopCallback = entity -> {};
    private boolean running;
    private long endTime;
    private long cooldownFinishedAt;

    public ExtendedBehaviour<E> startCondition(Predicate<E> predicate) {
        this.startCondition = predicate;
        return this;
    }

    public ExtendedBehaviour<E> stopIf(Predicate<E> predicate) {
        this.stopCondition = predicate;
        return this;
    }

    public ExtendedBehaviour<E> runFor(Function<E, Integer> timeProvider) {
        this.runtimeProvider = timeProvider;
        return this;
    }

    public ExtendedBehaviour<E> cooldownFor(Function<E, Integer> timeProvider) {
        this.cooldownProvider = timeProvider;
        return this;
    }

    public ExtendedBehaviour<E> whenStarting(Consumer<E> callback) {
        this.taskStartCallback = callback;
        return this;
    }

    public ExtendedBehaviour<E> whenStopping(Consumer<E> callback) {
        this.taskStopCallback = callback;
        return this;
    }

    protected abstract List<Pair<class_4140<?>, class_4141>> getMemoryRequirements();

    /**
     * Only the one-argument hooks exist here; SmartBrainLib also calls start, tick and stop with
     * the level and game time.
     */
    protected void start(E entity) {
    }

    protected void tick(E entity) {
    }

    protected void stop(E entity) {
    }

    protected boolean shouldKeepRunning(E entity) {
        return false;
    }

    public boolean isRunning() {
        return this.running;
    }

    protected boolean hasRequiredMemories(E entity) {
        for (Pair<class_4140<?>, class_4141> requirement : getMemoryRequirements()) {
            boolean present = BrainUtils.hasMemory(entity, requirement.getFirst());
            if (requirement.getSecond() == class_4141.field_18456 && !present || requirement.getSecond() == class_4141.field_18457 && present)
                return false;
        }
        return true;
    }

    public boolean tryStart(class_3218 level, E entity, long gameTime) {
        if (this.running || gameTime < this.cooldownFinishedAt || !hasRequiredMemories(entity) || !this.startCondition.test(entity) || !method_18919(level, entity))
            return false;
        this.running = true;
        this.endTime = gameTime + this.runtimeProvider.apply(entity);
        start(entity);
        this.taskStartCallback.accept(entity);
        return true;
    }

    public void tickOrStop(class_3218 level, E entity, long gameTime) {
        if (this.stopCondition.test(entity) || gameTime >= this.endTime || !shouldKeepRunning(entity))
            doStop(level, entity, gameTime);
        else
            tick(entity);
    }

    public void doStop(class_3218 level, E entity, long gameTime) {
        this.running = false;
        this.cooldownFinishedAt = gameTime + this.cooldownProvider.apply(entity);
        stop(entity);
        this.taskStopCallback.accept(entity);
    }
}
