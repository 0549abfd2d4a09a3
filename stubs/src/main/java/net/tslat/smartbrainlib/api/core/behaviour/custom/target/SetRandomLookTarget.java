package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's SetRandomLookTarget: a random point around the eyes becomes the look target. */
public class SetRandomLookTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_18446, class_4141.field_18457));
    }

    @Override
    protected void start(E entity) {
        double angle = entity.method_59922().method_43058() * Math.PI * 2;
        // Stores a bare position, where Minecraft's look-target memory holds a position tracker.
        BrainUtils.setMemory(entity, class_4140.field_18446, new class_243(entity.method_23317() + Math.cos(angle) * 4, entity.method_23320(), entity.method_23321() + Math.sin(angle) * 4));
    }
}
