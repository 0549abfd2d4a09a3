package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's SetRandomWalkTarget: a random point within 10 blocks becomes the walk target. */
public class SetRandomWalkTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_18445, class_4141.field_18457));
    }

    @Override
    protected void start(E entity) {
        double angle = entity.method_59922().method_43058() * Math.PI * 2;
        double distance = entity.method_59922().method_43058() * 10;
        // Any point at the entity's height is taken here; SmartBrainLib asks for a reachable land
        // position instead.
        BrainUtils.setMemory(entity, class_4140.field_18445, new class_243(entity.method_23317() + Math.cos(angle) * distance, entity.method_23318(), entity.method_23321() + Math.sin(angle) * distance));
    }
}
