package io.github.manasmods.tensura.config.ability.skill;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tensura's UniqueSkillConfig. */
public class UniqueSkillConfig extends ManasConfig {
    public Greed Greed = new Greed();
    public Creator Creator = new Creator();
    public GodlyCraftsman GodlyCraftsman = new GodlyCraftsman();

    @Override
    public String getFileName() {
        return "tensura/ability/unique_skill";
    }

    public static class Greed extends ManasSubConfig {
        public double maxDistance = 30;
        public int playerControl = 10;
        public int entityControl = 30;
    }

    public static class Creator extends ManasSubConfig {
        public List<String> uniqueSkills = new ArrayList<>();
    }

    public static class GodlyCraftsman extends ManasSubConfig {
        public List<String> enchantmentBlacklist = new ArrayList<>();
    }
}
