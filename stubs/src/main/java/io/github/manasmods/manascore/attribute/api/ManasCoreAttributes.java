package io.github.manasmods.manascore.attribute.api;

import io.github.manasmods.manascore.attribute.fabric.ManasCoreAttributeRegisterImpl;
import net.minecraft.class_1320;
import net.minecraft.class_6880;

/** Stand-in for ManasCore's ManasCoreAttributes: multipliers every living entity has (default 1). */
public class ManasCoreAttributes {
    public static final class_6880<class_1320> SWIM_SPEED_MULTIPLIER = generic("swim_speed_multiplier", 1.0, 0.0, 1024.0);
    public static final class_6880<class_1320> LAVA_SPEED_MULTIPLIER = generic("lava_speed_multiplier", 1.0, 0.0, 1024.0);
    public static final class_6880<class_1320> GLIDE_SPEED_MULTIPLIER = generic("glide_speed_multiplier", 1.0, 0.0, 1024.0);
    public static final class_6880<class_1320> CRITICAL_DAMAGE_MULTIPLIER = generic("critical_damage_multiplier", 1.5, 0.0, 1024.0);

    private static class_6880<class_1320> generic(String id, double amount, double min, double max) {
        return ManasCoreAttributeRegisterImpl.registerGenericAttribute("manascore", id, "manascore.attribute." + id, amount, min, max, true, class_1320.class_9764.field_51885);
    }

    /** Loads the class, which registers the attributes (ManasCore.init). */
    public static void init() {
    }
}
