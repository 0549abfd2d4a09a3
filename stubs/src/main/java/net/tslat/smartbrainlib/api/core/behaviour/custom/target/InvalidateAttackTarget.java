package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.BiPredicate;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's InvalidateAttackTarget: forgets the attack target once it is dead or the predicate says so. */
public class InvalidateAttackTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    protected BiPredicate<E, class_1309> customPredicate = (entity, target) -> false;

    public InvalidateAttackTarget<E> invalidateIf(BiPredicate<E, class_1309> predicate) {
        this.customPredicate = predicate;
        return this;
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_22355, class_4141.field_18456));
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        class_1309 target = BrainUtils.getTargetOfEntity(entity);
        // Only death or the predicate drops the target here; SmartBrainLib also drops creative or
        // spectator players and targets unreachable for a while.
        return !target.method_5805() || this.customPredicate.test(entity, target);
    }

    @Override
    protected void start(E entity) {
        BrainUtils.clearMemory(entity, class_4140.field_22355);
    }
}
