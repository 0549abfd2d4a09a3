/*
 * Using the scroll on the server runs the reset for its type and takes one scroll from the stack;
 * on the client nothing resets or is used up. isFullReset looks in each hand for an EVERYTHING
 * scroll, and resetEverything clears skills before the race.
 */
package io.github.manasmods.tensura.item.misc;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

/**
 * Stand-in for Tensura's ResetScrollItem: a scroll that, read by a player, resets the player's
 * race, skills, or everything. Reading the EVERYTHING scroll is a full reset.
 */
public class ResetScrollItem extends class_1792 {
    public enum ResetType {
        RACE, SKILL, EVERYTHING
    }

    protected final ResetType type;

    public ResetScrollItem(ResetType type, class_1792.class_1793 properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (player instanceof class_3222 serverPlayer) {
            switch (this.type) {
                case RACE -> resetRace(serverPlayer);
                case SKILL -> resetSkill(serverPlayer);
                case EVERYTHING -> resetEverything(serverPlayer);
            }
            stack.method_7934(1);
        }
        return class_1271.method_22427(stack);
    }

    /** The player is reading the EVERYTHING scroll. */
    public static boolean isFullReset(class_3222 player) {
        for (class_1268 hand : class_1268.values()) {
            if (player.method_5998(hand).method_7909() instanceof ResetScrollItem scroll && scroll.type == ResetType.EVERYTHING) return true;
        }
        return false;
    }

    /** The player has no race afterwards. */
    public static void resetRace(class_3222 player) {
        RaceAPI.getRaceFrom(player).setRace((ManasRaceInstance) null, false, false);
    }

    /** The player forgets every skill. */
    public static void resetSkill(class_3222 player) {
        Skills skills = SkillAPI.getSkillsFrom(player);
        for (ManasSkillInstance instance : List.copyOf(skills.getLearnedSkills())) skills.forgetSkill(instance);
    }

    public static void resetEverything(class_3222 player) {
        resetSkill(player);
        resetRace(player);
    }
}
