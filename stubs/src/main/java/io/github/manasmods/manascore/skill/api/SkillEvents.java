package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import io.github.manasmods.manascore.network.api.util.Changeable;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2561;

/** Stand-in for ManasCore's SkillEvents; fired by Skills, ManasSkill and ManasSkillInstance. interruptFalse cancels. */
public class SkillEvents {
    /** A skill key is pressed: the instance (replaceable), key number and the instance's mode. */
    public static final Event<SkillActivation> ACTIVATE_SKILL = EventFactory.createEventResult();
    /** A skill is about to be learned. */
    public static final Event<UnlockSkill> UNLOCK_SKILL = EventFactory.createEventResult();
    /** A skill is about to be forgotten. */
    public static final Event<RemoveSkill> REMOVE_SKILL = EventFactory.createEventResult();
    /** A skill gains mastery: the new mastery value (replaceable). */
    public static final Event<SkillMastery> SKILL_MASTERY = EventFactory.createEventResult();
    /** A cooldown is set: the time asked for and the time that will be set (replaceable). */
    public static final Event<SkillUpdateCooldown> SKILL_UPDATE_COOLDOWN = EventFactory.createEventResult();
    /** An entity is hurt, before its attacker's skills act on the damage: the hurt entity's skills. */
    public static final Event<SkillDamageCalculation> SKILL_DAMAGE_PRE_CALCULATION = EventFactory.createEventResult();

    public interface SkillActivation {
        EventResult activateSkill(Changeable<ManasSkillInstance> skillInstance, class_1309 owner, int keyNumber, int mode);
    }

    public interface UnlockSkill {
        EventResult unlockSkill(ManasSkillInstance instance, class_1309 owner, Changeable<class_2561> unlockMessage);
    }

    public interface RemoveSkill {
        EventResult removeSkill(ManasSkillInstance instance, class_1309 owner, Changeable<class_2561> forgetMessage);
    }

    public interface SkillMastery {
        EventResult mastery(ManasSkillInstance instance, class_1309 owner, Changeable<Double> newMastery);
    }

    public interface SkillUpdateCooldown {
        EventResult cooldown(ManasSkillInstance instance, class_1309 owner, int time, int mode, Changeable<Integer> newTime);
    }

    public interface SkillDamageCalculation {
        EventResult calculate(Skills storage, class_1309 entity, class_1282 source, Changeable<Float> amount);
    }
}
