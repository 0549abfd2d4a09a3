/*
 * While the skill is toggled on, it adds a modifier of 4.0 under the FOURTH_WALL id to the ability
 * learning gain and ability mastery gain attributes, and toggling it off removes both by that same
 * id. Each attribute is skipped if the entity lacks it, and the on and off steps must use one
 * shared id so that the removal finds what was added.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;

public class FourthWallSkill extends Skill {
    /**
     * This single id is shared by both modifiers and is how onToggleOff finds them to remove.
     */
    protected static final class_2960 FOURTH_WALL = class_2960.method_60655("mysticism", "fourth_wall");

    public FourthWallSkill() {
        super(SkillType.UNIQUE);
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Toggling is allowed at any mastery value of zero or more.
        return instance.getMastery() >= 0;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        class_1324 abilityLearning = entity.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN);
        if (abilityLearning != null) {
            abilityLearning.method_61163(new class_1322(FOURTH_WALL, 4.0, class_1322.class_1323.field_6328));
        }
        class_1324 abilityMastery = entity.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN);
        if (abilityMastery != null) {
            abilityMastery.method_61163(new class_1322(FOURTH_WALL, 4.0, class_1322.class_1323.field_6328));
        }
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        class_1324 abilityLearning = entity.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN);
        if (abilityLearning != null) {
            abilityLearning.method_6200(FOURTH_WALL);
        }
        class_1324 abilityMastery = entity.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN);
        if (abilityMastery != null) {
            abilityMastery.method_6200(FOURTH_WALL);
        }
    }
}
