package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.BiFunction;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's SetWalkTargetToAttackTarget: walks toward the attack target at the speed modifier's speed. */
public class SetWalkTargetToAttackTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    protected BiFunction<E, class_1309, Float> speedMod = (owner, target) -> 1F;

    public SetWalkTargetToAttackTarget<E> speedMod(BiFunction<E, class_1309, Float> speedModifier) {
        this.speedMod = speedModifier;
        return this;
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_22355, class_4141.field_18456));
    }

    @Override
    protected void start(E entity) {
        class_1309 target = BrainUtils.getTargetOfEntity(entity);
        // Paths directly, once; SmartBrainLib instead sets the walk target and look target
        // memories for other behaviours to act on.
        entity.method_5942().method_6335(target, this.speedMod.apply(entity, target));
    }
}
