/*
 * Turns a list of strings from config into ManasSkill objects. Each string is parsed as a
 * class_2960 and looked up in SkillAPI's skill registry.
 */
package io.github.Talvovo.mysticism.race;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public class MysticismRaceUtils {
    public static List<ManasSkill> parseResourceIntoSkills(List<String> resourceLocations){
        List<ManasSkill> list = new ArrayList<>();
        for (String rs : resourceLocations){
            // Nothing is filtered or deduplicated here. The result holds exactly one registry
            // lookup result per input string, in input order.
            list.add((ManasSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60654(rs)));
        }
        return list;
    }
}
