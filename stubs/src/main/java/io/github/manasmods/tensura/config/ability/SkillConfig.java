package io.github.manasmods.tensura.config.ability;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/** Stand-in for Tensura's base skill config (Skill.BASE_CONFIG): how often held/active skills gain mastery. */
public class SkillConfig extends ManasConfig {
    public Mastery Mastery = new Mastery();

    @Override
    public String getFileName() {
        return "tensura/ability/skill";
    }

    public static class Mastery extends ManasSubConfig {
        public int masteryHoldTick = 20;
        public int masteryActivateTime = 20;
    }
}
