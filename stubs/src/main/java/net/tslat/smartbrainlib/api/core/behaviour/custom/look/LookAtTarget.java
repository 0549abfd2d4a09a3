package net.tslat.smartbrainlib.api.core.behaviour.custom.look;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's LookAtTarget: looks at the remembered look target (an entity or a position) while it is remembered. */
public class LookAtTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_18446, class_4141.field_18456));
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return BrainUtils.hasMemory(entity, class_4140.field_18446);
    }

    @Override
    protected void start(E entity) {
        tick(entity);
    }

    @Override
    protected void tick(E entity) {
        // Only an entity or a bare position is looked at here; in Minecraft this memory holds a
        // position tracker, which SmartBrainLib's LookAtTarget looks at.
        Object target = BrainUtils.getMemory(entity, class_4140.field_18446);
        if (target instanceof class_1297 lookAt)
            entity.method_5988().method_35111(lookAt);
        else if (target instanceof class_243 pos)
            entity.method_5988().method_6230(pos.field_1352, pos.field_1351, pos.field_1350, 30, 30);
    }

    @Override
    protected void stop(E entity) {
        BrainUtils.clearMemory(entity, class_4140.field_18446);
    }
}
