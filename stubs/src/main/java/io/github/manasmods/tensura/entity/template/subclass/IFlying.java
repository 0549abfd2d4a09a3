package io.github.manasmods.tensura.entity.template.subclass;

import net.minecraft.class_1308;
import net.minecraft.class_1335;
import net.minecraft.class_1408;

/**
 * Stand-in for Tensura's IFlying: a mob that switches between walking and flying. While it flies
 * it has no gravity and counts its flying ticks.
 */
public interface IFlying {
    boolean isFlying();

    void setFlying(boolean flying);

    boolean wasFlying();

    void setWasFlying(boolean wasFlying);

    int getFlyingTick();

    void setFlyingTick(int flyingTick);

    void switchMoveControl(class_1335 moveControl);

    void switchNavigation(class_1408 navigation);

    default void initFlying(class_1308 entity) {
        this.setWasFlying(this.isFlying());
        this.setFlyingTick(0);
    }

    default void handleFlying(class_1308 entity) {
        boolean flying = this.isFlying();
        entity.method_5875(flying);
        this.setFlyingTick(flying ? this.getFlyingTick() + 1 : 0);
        this.setWasFlying(flying);
    }
}
