package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** Stand-in for SmartBrainLib's InteractWithDoor. Doors on the path are not modelled, so it has nothing to open. */
public class InteractWithDoor extends ExtendedBehaviour<class_1309> {
    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }
}
