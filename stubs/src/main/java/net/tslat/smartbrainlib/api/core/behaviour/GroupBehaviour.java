package net.tslat.smartbrainlib.api.core.behaviour;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;

/** Stand-in for SmartBrainLib's GroupBehaviour: runs one of its child behaviours, for as long as that child runs. */
public abstract class GroupBehaviour<E extends class_1309> extends ExtendedBehaviour<E> {
    protected final List<ExtendedBehaviour<? super E>> behaviours;
    protected ExtendedBehaviour<? super E> runningBehaviour;

    @SafeVarargs
    protected GroupBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        this.behaviours = List.of(behaviours);
        runFor(entity -> Integer.MAX_VALUE);
    }

    /** The children in the order they are tried. */
    protected abstract List<ExtendedBehaviour<? super E>> candidates(E entity);

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean method_18919(class_3218 level, E entity) {
        for (ExtendedBehaviour<? super E> behaviour : candidates(entity)) {
            if (((ExtendedBehaviour<E>) behaviour).tryStart(level, entity, level.method_8510())) {
                this.runningBehaviour = behaviour;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return this.runningBehaviour != null && this.runningBehaviour.isRunning();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void tickOrStop(class_3218 level, E entity, long gameTime) {
        if (shouldKeepRunning(entity))
            ((ExtendedBehaviour<E>) this.runningBehaviour).tickOrStop(level, entity, gameTime);
        super.tickOrStop(level, entity, gameTime);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void doStop(class_3218 level, E entity, long gameTime) {
        if (this.runningBehaviour != null && this.runningBehaviour.isRunning())
            ((ExtendedBehaviour<E>) this.runningBehaviour).doStop(level, entity, gameTime);
        this.runningBehaviour = null;
        super.doStop(level, entity, gameTime);
    }
}
