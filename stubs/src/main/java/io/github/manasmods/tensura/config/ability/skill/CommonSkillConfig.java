package io.github.manasmods.tensura.config.ability.skill;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/** Stand-in for Tensura's CommonSkillConfig. */
public class CommonSkillConfig extends ManasConfig {
    public ThoughtCommunication ThoughtCommunication = new ThoughtCommunication();

    @Override
    public String getFileName() {
        return "tensura/ability/common_skill";
    }

    public static class ThoughtCommunication extends ManasSubConfig {
        public double telepathyRadius = 30;
    }
}
