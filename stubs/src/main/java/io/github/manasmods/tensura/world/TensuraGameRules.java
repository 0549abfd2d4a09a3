package io.github.manasmods.tensura.world;

import net.minecraft.class_1928;
import net.minecraft.class_1937;

/** Stand-in for Tensura's TensuraGameRules. */
public class TensuraGameRules {
    /** Percentage applied to the EP gained from kills. */
    public static final class_1928.class_4313<class_1928.class_4312> EP_GAIN_MULTIPLIER =
            class_1928.method_8359("epGainMultiplier", class_1928.class_5198.field_24094, class_1928.class_4312.method_20768(1));
    /** Percentage of a skill's acquiring magicule cost that is charged. */
    public static final class_1928.class_4313<class_1928.class_4312> MP_SKILL_COST =
            class_1928.method_8359("mpSkillCost", class_1928.class_5198.field_24094, class_1928.class_4312.method_20768(100));
    /** Greatest magicule gained from one kill. */
    public static final class_1928.class_4313<class_1928.class_4312> MAX_MP_GAIN =
            class_1928.method_8359("maxMpGain", class_1928.class_5198.field_24094, class_1928.class_4312.method_20768(100000));
    /** Greatest aura gained from one kill. */
    public static final class_1928.class_4313<class_1928.class_4312> MAX_AP_GAIN =
            class_1928.method_8359("maxApGain", class_1928.class_5198.field_24094, class_1928.class_4312.method_20768(100000));
    /** EP at which a demon lord seed is granted. */
    public static final class_1928.class_4313<class_1928.class_4312> DEMON_LORD_SEED =
            class_1928.method_8359("demonLordSeed", class_1928.class_5198.field_24094, class_1928.class_4312.method_20768(200000));
    public static final class_1928.class_4313<class_1928.class_4310> RIMURU_MODE =
            class_1928.method_8359("rimuruMode", class_1928.class_5198.field_24094, class_1928.class_4310.method_20759(false));
    public static final class_1928.class_4313<class_1928.class_4310> SKILL_GRIEF =
            class_1928.method_8359("skillGrief", class_1928.class_5198.field_24094, class_1928.class_4310.method_20759(true));

    /** Loads the class, which registers the rules. */
    public static void init() {
    }

    public static boolean canSkillGrief(class_1937 level) {
        return level.method_8450().method_8355(SKILL_GRIEF);
    }
}
