package io.github.manasmods.tensura.menu;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Stand-in for Tensura's ReincarnationMenu: where a player without a race picks one, and the unique
 * skill a reincarnated player is granted.
 */
public class ReincarnationMenu {
    /** A player logging in for the first time has no race yet. */
    public static boolean checkForFirstLogin(class_3222 player) {
        return RaceAPI.getRaceFrom(player).getRace().isEmpty();
    }

    public static void setRace(class_1657 player, ManasRace race, boolean evolution, boolean teleportToSpawn) {
        RaceAPI.getRaceFrom(player).setRace(race.createDefaultInstance(), evolution, teleportToSpawn);
    }

    /** Grants the unique skill, free of magicule cost when noMagiculeCost; false if it was known already. */
    public static boolean grantedUniqueSkill(class_1657 player, class_3218 level, ManasSkill skill, boolean noMagiculeCost) {
        if (SkillAPI.getSkillsFrom(player).getSkill(skill).isPresent()) return false;
        ManasSkillInstance instance = skill.createDefaultInstance();
        if (noMagiculeCost) instance.getOrCreateTag().method_10556("NoMagiculeCost", true);
        return SkillAPI.getSkillsFrom(player).learnSkill(instance);
    }
}
