package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

/**
 * Stand-in for Tensura's TensuraSkillEvents. SKILL_LEARNING fires when an instance gains learning
 * points (newPoint may be changed; interruptFalse stops the gain); SKILL_PLUNDER before a skill is
 * taken or copied from a target (interruptFalse refuses); SKILL_GRIEF_PRE before a skill changes a
 * block (interruptFalse spares it) and SKILL_GRIEF_POS after.
 */
public class TensuraSkillEvents {
    public static final Event<SkillLearning> SKILL_LEARNING = EventFactory.createEventResult();
    public static final Event<SkillPlunder> SKILL_PLUNDER = EventFactory.createEventResult();
    public static final Event<SkillGriefEvent> SKILL_GRIEF_PRE = EventFactory.createEventResult();
    public static final Event<SkillGriefEvent> SKILL_GRIEF_POS = EventFactory.createEventResult();

    public interface SkillLearning {
        EventResult learn(ManasSkillInstance instance, class_1309 entity, int mode, double requirementPoint, Changeable<Double> newPoint);
    }

    public interface SkillPlunder {
        EventResult plunder(class_1309 target, class_1309 user, boolean trueCopy, Changeable<ManasSkill> skill);
    }

    public interface SkillGriefEvent {
        EventResult grief(ManasSkillInstance instance, class_1937 level, class_1309 entity, int x, int y, int z);
    }
}
