package net.tslat.smartbrainlib.api.core.behaviour.custom.misc;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** Stand-in for SmartBrainLib's Idle: does nothing for its run time (runFor). */
public class Idle<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return true;
    }
}
