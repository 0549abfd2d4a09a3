package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's MoveToWalkTarget: paths to the walk target (an entity or a point) until within 2 blocks, then forgets it. */
public class MoveToWalkTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_18445, class_4141.field_18456));
    }

    private class_243 destination(E entity) {
        Object target = BrainUtils.getMemory(entity, class_4140.field_18445);
        return target instanceof class_1297 walkTo ? walkTo.method_19538() : target instanceof class_243 pos ? pos : null;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        class_243 destination = destination(entity);
        // A fixed 2 blocks (squared distance 4) ends the walk here and the speed is always 1;
        // SmartBrainLib's version takes both from the walk target memory.
        return destination != null && entity.method_19538().method_1025(destination) > 4;
    }

    @Override
    protected void start(E entity) {
        tick(entity);
    }

    @Override
    protected void tick(E entity) {
        class_243 destination = destination(entity);
        if (destination != null)
            entity.method_5942().method_6337(destination.field_1352, destination.field_1351, destination.field_1350, 1);
    }

    @Override
    protected void stop(E entity) {
        BrainUtils.clearMemory(entity, class_4140.field_18445);
        entity.method_5942().method_6340();
    }
}
