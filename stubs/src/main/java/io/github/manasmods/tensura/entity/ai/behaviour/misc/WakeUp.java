package io.github.manasmods.tensura.entity.ai.behaviour.misc;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** Stand-in for Tensura's WakeUp: runs while the entity sleeps, until its stop condition wakes it. */
public class WakeUp<E extends class_1309> extends ExtendedBehaviour<E> {
    public WakeUp() {
        this.runFor(entity -> Integer.MAX_VALUE / 2);
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        return entity.method_6113();
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return entity.method_6113();
    }
}
