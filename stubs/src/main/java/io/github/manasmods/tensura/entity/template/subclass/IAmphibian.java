package io.github.manasmods.tensura.entity.template.subclass;

import net.minecraft.class_1335;
import net.minecraft.class_1408;

/** Stand-in for Tensura's IAmphibian: a mob that navigates both on land and in water. */
public interface IAmphibian {
    boolean isLandNavigating();

    void setLandNavigating(boolean landNavigating);

    int getSwimmingTick();

    void setSwimmingTick(int swimmingTick);

    void switchMoveControl(class_1335 moveControl);

    void switchNavigation(class_1408 navigation);
}
