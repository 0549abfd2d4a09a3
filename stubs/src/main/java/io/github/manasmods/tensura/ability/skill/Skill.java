package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.ability.SkillConfig;

/** Stand-in for Tensura's Skill: a TensuraSkill of a given type (common, extra, intrinsic, unique, ...). */
public class Skill extends TensuraSkill {
    public static final SkillConfig BASE_CONFIG = ConfigRegistry.getConfig(SkillConfig.class);
    private final SkillType type;

    public Skill(SkillType type) {
        this.type = type;
    }

    public SkillType getType() {
        return this.type;
    }

    public enum SkillType {
        COMMON, EXTRA, INTRINSIC, RESISTANCE, UNIQUE, ULTIMATE;
    }
}
