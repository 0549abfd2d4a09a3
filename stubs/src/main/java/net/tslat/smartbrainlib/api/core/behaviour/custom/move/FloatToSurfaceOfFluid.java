package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** Stand-in for SmartBrainLib's FloatToSurfaceOfFluid: jumps (swims up) while in water. */
public class FloatToSurfaceOfFluid<E extends class_1308> extends ExtendedBehaviour<E> {
    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        // Only water starts this here; SmartBrainLib's version also rises in lava.
        return entity.method_5799();
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return entity.method_5799();
    }

    @Override
    protected void start(E entity) {
        tick(entity);
    }

    @Override
    protected void tick(E entity) {
        entity.method_5993().method_6233();
    }
}
