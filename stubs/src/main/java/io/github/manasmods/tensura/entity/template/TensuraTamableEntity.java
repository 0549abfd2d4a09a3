package io.github.manasmods.tensura.entity.template;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3730;
import net.minecraft.class_3745;
import net.minecraft.class_5132;
import net.minecraft.class_5819;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;

/**
 * Stand-in for Tensura's TensuraTamableEntity: the base of Tensura's tamable mobs. Adds a
 * wandering order beside Minecraft's sitting, the owner's command cycle (follow, sit, wander), and
 * the ISubordinate tame/sit calls.
 */
public abstract class TensuraTamableEntity extends class_1321 implements class_3745 {
    protected boolean wandering = false;

    protected TensuraTamableEntity(class_1299<? extends class_1321> type, class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828();
    }

    /** Minecraft's mob spawn rule, used as the spawn predicate of Tensura's mobs. */
    public static boolean checkTensuraMobSpawnRules(class_1299<? extends class_1308> type, class_1936 level, class_3730 reason, class_2338 pos, class_5819 random) {
        return class_1308.method_20636(type, level, reason, pos, random);
    }

    public static <E extends class_1308> MoveToWalkTarget<E> getMoveToWalkTarget() {
        return new MoveToWalkTarget<>();
    }

    /** Only a natural spawn may turn into a special variant. */
    public boolean canSpawnSpecialVariant(class_3730 reason) {
        return reason == class_3730.field_16459;
    }

    /** The owner's interaction cycles the order: follow, then sit, then wander, then follow again. */
    public static void cycleCommands(TensuraTamableEntity entity, class_1657 player) {
        String order;
        if (entity.method_24345()) {
            entity.method_24346(false);
            entity.setWandering(true);
            order = "wander";
        } else if (entity.isWandering()) {
            entity.setWandering(false);
            order = "follow";
        } else {
            entity.method_24346(true);
            order = "sit";
        }
        player.method_7353(class_2561.method_43471("tensura.message.pet." + order), true);
    }

    public boolean isWandering() {
        return this.wandering;
    }

    public void setWandering(boolean wandering) {
        this.wandering = wandering;
    }

    // ----- ISubordinate

    public void tame(class_1657 player) {
        this.method_6170(player);
    }

    public boolean isOrderedToSit() {
        return this.method_24345();
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10556("Wandering", this.wandering);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        this.wandering = tag.method_10577("Wandering");
    }
}
