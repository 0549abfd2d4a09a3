package io.github.manasmods.tensura.entity.ai.behaviour;

import com.mojang.datafixers.util.Pair;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for Tensura's TensuraBehaviourHelper: the behaviours Tensura's mobs share. */
public class TensuraBehaviourHelper {
    public static final Config CONFIG = new Config();

    /** Tensura's behaviour settings. */
    public static class Config {
        /** Health a mob regains when it kills what it hunted. */
        public float successKillHeal = 4.0F;
    }

    /** Night (day time 12000 to 24000) and nothing hurting or hunting the entity. */
    public static boolean canContinueToSleep(class_1309 entity) {
        long time = entity.method_37908().method_8532() % 24000L;
        return time >= 12000L && entity.method_6065() == null && BrainUtils.getTargetOfEntity(entity) == null;
    }

    /** The rest activity: the entity lies down where it stands while it may sleep. */
    public static <E extends class_1308> BrainActivityGroup<E> getHumanoidSleepActivityGroup(E entity) {
        return new BrainActivityGroup<E>().behaviours(new Sleep<E>());
    }

    /** Sets the nearest living entity within 16 blocks that the predicate accepts as attack target. */
    public static <E extends class_1308> ExtendedBehaviour<E> getPreyTargeting(E entity, Predicate<class_1309> predicate) {
        return new PreyTargeting<>(predicate);
    }

    /** A random walk target, for tamed mobs only while they wander. */
    public static <E extends class_1308> ExtendedBehaviour<E> getMoveToWanderPos() {
        return new SetRandomWalkTarget<E>().startCondition(entity -> !(entity instanceof TensuraTamableEntity tamable) || !tamable.method_6181() || tamable.isWandering());
    }

    private static class Sleep<E extends class_1308> extends ExtendedBehaviour<E> {
        @Override
        protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
            return List.of(Pair.of(class_4140.field_22355, class_4141.field_18457));
        }

        @Override
        protected boolean method_18919(class_3218 level, E entity) {
            return !entity.method_6113() && canContinueToSleep(entity);
        }

        @Override
        protected void start(E entity) {
            entity.method_18403(entity.method_24515());
        }
    }

    private static class PreyTargeting<E extends class_1308> extends ExtendedBehaviour<E> {
        private final Predicate<class_1309> predicate;

        PreyTargeting(Predicate<class_1309> predicate) {
            this.predicate = predicate;
        }

        @Override
        protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
            return List.of(Pair.of(class_4140.field_22355, class_4141.field_18457));
        }

        @Override
        protected void start(E entity) {
            entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(16.0), target -> target != entity && target.method_5805() && this.predicate.test(target))
                    .stream().min(Comparator.comparingDouble(entity::method_5858))
                    .ifPresent(target -> BrainUtils.setTargetOfEntity(entity, target));
        }
    }
}
