package io.github.manasmods.tensura.config.ability.skill;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/** Stand-in for Tensura's IntrinsicSkillConfig. */
public class IntrinsicSkillConfig extends ManasConfig {
    public ElementalTransform ElementalTransform = new ElementalTransform();
    public ParalysingBreath ParalysingBreath = new ParalysingBreath();

    @Override
    public String getFileName() {
        return "tensura/ability/intrinsic_skill";
    }

    public static class ElementalTransform extends ManasSubConfig {
        public int effectDuration = 200;
        public float damage = 10;
        public double magiculeCost = 100;
        public double radius = 3;
        public double speedMultiplier = 1.5;
    }

    public static class ParalysingBreath extends ManasSubConfig {
        public int paralysisDuration = 100;
        /** Config levels start at 1. */
        public int paralysisLevel = 1;
        public float damage = 4;
        public double range = 5;
        public double magiculeCost = 50;
    }
}
