package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's StrafeTarget: keeps facing the attack target while strafing, until stopStrafingWhen holds. */
public class StrafeTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    protected Predicate<E> stopStrafingWhen = entity -> false;

    public StrafeTarget<E> stopStrafingWhen(Predicate<E> predicate) {
        this.stopStrafingWhen = predicate;
        return this;
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_22355, class_4141.field_18456));
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return BrainUtils.hasMemory(entity, class_4140.field_22355) && !this.stopStrafingWhen.test(entity);
    }

    @Override
    protected void tick(E entity) {
        class_1309 target = BrainUtils.getTargetOfEntity(entity);
        entity.method_5988().method_35111(target);
        // Always strafes backward and to one side at half speed, where SmartBrainLib's
        // StrafeTarget flips both directions at random.
        entity.method_5962().method_6243(-0.5F, 0.5F);
    }
}
