package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.skill.impl.TickingSkill;
import java.util.Collection;
import java.util.Optional;
import net.minecraft.class_2960;

/**
 * Stand-in for ManasCore's Skills: the skills of one living entity (SkillAPI.getSkillsFrom). Also the
 * host path from the skill keys (press, hold, release, scroll, toggle, mode) and the entity's tick to
 * the skills' callbacks.
 */
public interface Skills {
    Collection<ManasSkillInstance> getLearnedSkills();

    Optional<ManasSkillInstance> getSkill(ManasSkill skill);

    Optional<ManasSkillInstance> getSkill(class_2960 id);

    /** Learns a new default instance of the skill (see learnSkill(ManasSkillInstance)). */
    boolean learnSkill(ManasSkill skill);

    /** Learns the instance unless the skill is known already or UNLOCK_SKILL cancels; calls onLearnSkill. */
    boolean learnSkill(ManasSkillInstance instance);

    void forgetSkill(ManasSkill skill);

    /** Forgets the instance unless REMOVE_SKILL cancels; calls onForgetSkill. */
    void forgetSkill(ManasSkillInstance instance);

    void markDirty();

    /** The held-key state of a skill, or null when its key is not held. */
    TickingSkill getHeldSkill(ManasSkill skill);

    /** Key press: ACTIVATE_SKILL, then (off cooldown or allowed to ignore it) onPressed, and the hold starts. */
    void pressSkill(ManasSkill skill, int keyNumber);

    /** Key release: onRelease with the ticks held (while the skill still counts as ticking), then the hold ends. */
    void releaseSkill(ManasSkill skill, int keyNumber);

    /** Scroll while the skill is selected: onScroll if canScroll in its mode. */
    void scrollSkill(ManasSkill skill, double delta);

    /** Toggle key: flips the toggle of a skill that can be toggled and calls onToggleOn/onToggleOff. */
    void toggleSkill(ManasSkill skill);

    /** Mode key: moves the instance to the skill's next (or previous) mode. */
    void switchMode(ManasSkill skill, boolean reverse);

    /** Every tick of the entity: held skills, onTick where canTick; once a second cooldowns and remove times. */
    void tick();
}
