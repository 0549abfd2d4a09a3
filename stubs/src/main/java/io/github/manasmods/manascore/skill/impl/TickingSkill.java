package io.github.manasmods.manascore.skill.impl;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_1309;

/**
 * Stand-in for ManasCore's TickingSkill: a skill whose key is held. While ticking, its onHeld is
 * called every tick; it stops ticking when onHeld returns false or the max held time is reached.
 */
public class TickingSkill {
    private final ManasSkill skill;
    private final int keyNumber;
    private final int mode;
    private int heldTicks;
    private boolean ticking = true;

    public TickingSkill(ManasSkill skill, int keyNumber, int mode) {
        this.skill = skill;
        this.keyNumber = keyNumber;
        this.mode = mode;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public int getKeyNumber() {
        return keyNumber;
    }

    public int getMode() {
        return mode;
    }

    public int getHeldTicks() {
        return heldTicks;
    }

    public boolean isTicking() {
        return ticking;
    }

    /**
     * One held tick (onHeld). When the hold ends by itself the skill stops ticking; if the skill asks
     * for it, onRelease is called at once and false is returned (the key no longer counts as held).
     */
    public boolean tick(class_1309 entity) {
        if (!ticking) return true;
        var instance = SkillAPI.getSkillsFrom(entity).getSkill(skill);
        if (instance.isEmpty()) return false;
        // The first held tick is tick 0.
        if (instance.get().onHeld(entity, heldTicks++, mode) && heldTicks < instance.get().getMaxHeldTime(entity)) return true;
        ticking = false;
        if (!instance.get().shouldTriggerReleaseOnHeldInterrupt(entity, keyNumber, mode)) return true;
        instance.get().onRelease(entity, heldTicks, keyNumber, mode);
        return false;
    }

    public static boolean isTickingSkill(class_1309 entity, ManasSkill skill) {
        TickingSkill held = SkillAPI.getSkillsFrom(entity).getHeldSkill(skill);
        return held != null && held.ticking;
    }

    public static boolean isTickingSkill(class_1309 entity, ManasSkill skill, int mode) {
        TickingSkill held = SkillAPI.getSkillsFrom(entity).getHeldSkill(skill);
        return held != null && held.ticking && held.mode == mode;
    }
}
