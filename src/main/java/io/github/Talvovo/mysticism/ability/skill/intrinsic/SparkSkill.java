/*
 * Sets targets burning when the owner damages them, either from a toggled state or from being in a
 * slot, with a cooldown kept on slot 0.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class SparkSkill extends Skill {
    protected static final IntrinsicMysticismSkillConfig.Spark CONFIG
            = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).Spark;

    public SparkSkill() {
        super(SkillType.INTRINSIC);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/spark.png");
    }

    /**
     * Only a mastered instance can be toggled, which is why the toggled branch always uses
     * burnDurationMastered.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.isMastered(entity);
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // The toggled branch is checked first and returns early. It burns the target without
        // adding mastery, and this branch itself never sets the cooldown it checks.
        if (instance.isToggled() && !instance.onCoolDown(0)) {
            target.method_20803(CONFIG.burnDurationMastered);
            return true;
        }
        // Reached when the instance is not toggled or is on cooldown; a toggled instance on
        // cooldown that is also in a slot fails this check too, so nothing happens.
        if (isInSlot(owner) && !instance.onCoolDown(0)) {
            int fireDuration = instance.isMastered(owner) ? CONFIG.burnDurationMastered : CONFIG.burnDuration;
            target.method_20803(fireDuration);

            instance.addMasteryPoint(owner);
            // Picked after the mastery point is added, so the hit that completes mastery gets
            // cooldownMastered.
            int cooldown = instance.isMastered(owner) ? CONFIG.cooldownMastered : CONFIG.cooldown;
            instance.setCoolDown(cooldown, 0);
        }
        // Returns true on every path.
        return true;
    }
}
