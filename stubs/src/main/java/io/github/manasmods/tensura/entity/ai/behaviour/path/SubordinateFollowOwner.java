package io.github.manasmods.tensura.entity.ai.behaviour.path;

import com.mojang.datafixers.util.Pair;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Stand-in for Tensura's SubordinateFollowOwner: a tamed mob that neither sits nor wanders walks to
 * its owner when more than 6 blocks away, and teleports next to it beyond 24 blocks (when on the
 * ground, or when canTeleportOffGroundWhen allows it).
 */
public class SubordinateFollowOwner<E extends class_1308> extends ExtendedBehaviour<E> {
    protected Predicate<E> canTeleportOffGround = entity -> false;

    public SubordinateFollowOwner() {
        this.runFor(entity -> 100);
    }

    public SubordinateFollowOwner<E> canTeleportOffGroundWhen(Predicate<E> predicate) {
        this.canTeleportOffGround = predicate;
        return this;
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }

    private class_1309 owner(E entity) {
        if (!(entity instanceof class_1321 tamable) || tamable.method_24345()) return null;
        if (entity instanceof TensuraTamableEntity tensura && tensura.isWandering()) return null;
        return tamable.method_35057() instanceof class_1309 owner ? owner : null;
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        class_1309 owner = this.owner(entity);
        return owner != null && entity.method_5858(owner) > 36.0;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        class_1309 owner = this.owner(entity);
        return owner != null && entity.method_5858(owner) > 4.0;
    }

    @Override
    protected void tick(E entity) {
        class_1309 owner = this.owner(entity);
        if (owner == null) return;
        if (entity.method_5858(owner) > 576.0 && (entity.method_24828() || this.canTeleportOffGround.test(entity))) {
            entity.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
            entity.method_5942().method_6340();
        } else {
            entity.method_5942().method_6335(owner, 1.0);
        }
    }

    @Override
    protected void stop(E entity) {
        entity.method_5942().method_6340();
    }
}
