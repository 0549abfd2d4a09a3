package io.github.manasmods.tensura.entity.ai.behaviour.path;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.function.BiFunction;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/**
 * Stand-in for Tensura's SetRandomSwimAndWalkTarget: a random point within 10 blocks becomes the
 * walk target; in water it may also lie up to 4 blocks above or below.
 */
public class SetRandomSwimAndWalkTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    protected BiFunction<E, class_243, Float> speedModifier = (entity, pos) -> 1.0F;

    public SetRandomSwimAndWalkTarget<E> speedModifier(BiFunction<E, class_243, Float> speedModifier) {
        this.speedModifier = speedModifier;
        return this;
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_18445, class_4141.field_18457));
    }

    @Override
    protected void start(E entity) {
        double angle = entity.method_59922().method_43058() * Math.PI * 2.0;
        double distance = entity.method_59922().method_43058() * 10.0;
        double dy = entity.method_5799() ? (entity.method_59922().method_43058() - 0.5) * 8.0 : 0.0;
        BrainUtils.setMemory(entity, class_4140.field_18445, new class_243(entity.method_23317() + Math.cos(angle) * distance, entity.method_23318() + dy, entity.method_23321() + Math.sin(angle) * distance));
    }
}
