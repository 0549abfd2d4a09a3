package io.github.manasmods.tensura.ability;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Stand-in for Tensura's SkillClientUtils. XRAY_TYPES holds, for each sensing skill, what the player
 * senses through walls (null for nothing); a sensed entity glows in that sense's colour.
 */
public class SkillClientUtils {
    public static final List<Function<class_1657, XrayType>> XRAY_TYPES = new ArrayList<>();

    /** The glow colour of the first sense the player has, or -1 for no glow. */
    public static int getGlowColor(class_1657 player, class_1297 entity) {
        for (Function<class_1657, XrayType> type : XRAY_TYPES) {
            XrayType sensed = type.apply(player);
            if (sensed != null && entity != player) return sensed.getColor();
        }
        return -1;
    }

    public enum XrayType {
        HEAT_SOURCE(16089632);

        private final int color;

        XrayType(int color) {
            this.color = color;
        }

        public int getColor() {
            return this.color;
        }
    }
}
