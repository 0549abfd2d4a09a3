package io.github.manasmods.manascore.skill.impl;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillAccess;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/** Stand-in for ManasCore's skill storage: the Skills storage of a living entity, saved in its NBT. */
public class SkillStorage extends Storage implements Skills {
    private static StorageKey<SkillStorage> key;

    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();
    private final Map<ManasSkill, TickingSkill> held = new LinkedHashMap<>();
    private int ticks;

    protected SkillStorage(class_1309 holder) {
        super(holder);
    }

    /** Registers the storage key (ManasCore.init). */
    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("manascore", "skill_storage"), SkillStorage.class, class_1309.class::isInstance, holder -> new SkillStorage((class_1309) holder)));
    }

    public static StorageKey<SkillStorage> getKey() {
        return key;
    }

    private class_1309 owner() {
        return (class_1309) holder;
    }

    @Override
    public Collection<ManasSkillInstance> getLearnedSkills() {
        return Collections.unmodifiableCollection(skills.values());
    }

    @Override
    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) {
        return Optional.ofNullable(skills.get(skill));
    }

    @Override
    public Optional<ManasSkillInstance> getSkill(class_2960 id) {
        ManasSkill skill = SkillAPI.getSkillRegistry().get(id);
        return skill == null ? Optional.empty() : getSkill(skill);
    }

    @Override
    public boolean learnSkill(ManasSkill skill) {
        return learnSkill(skill.createDefaultInstance());
    }

    /** Learns the instance unless the skill is known already or UNLOCK_SKILL cancels; calls onLearnSkill. */
    @Override
    public boolean learnSkill(ManasSkillInstance instance) {
        if (skills.containsKey(instance.getSkill())) return false;
        Changeable<class_2561> message = Changeable.of(null);
        if (SkillEvents.UNLOCK_SKILL.invoker().unlockSkill(instance, owner(), message).isFalse()) return false;
        SkillAccess.setOwner(instance, owner());
        skills.put(instance.getSkill(), instance);
        markDirty();
        instance.onLearnSkill(owner());
        send(message);
        return true;
    }

    @Override
    public void forgetSkill(ManasSkill skill) {
        ManasSkillInstance instance = skills.get(skill);
        if (instance != null) forgetSkill(instance);
    }

    /** Forgets the instance unless REMOVE_SKILL cancels; calls onForgetSkill. */
    @Override
    public void forgetSkill(ManasSkillInstance instance) {
        if (skills.get(instance.getSkill()) != instance) return;
        Changeable<class_2561> message = Changeable.of(null);
        if (SkillEvents.REMOVE_SKILL.invoker().removeSkill(instance, owner(), message).isFalse()) return;
        skills.remove(instance.getSkill());
        held.remove(instance.getSkill());
        markDirty();
        instance.onForgetSkill(owner());
        send(message);
    }

    private void send(Changeable<class_2561> message) {
        if (message.get() != null && holder instanceof class_1657 player) player.method_7353(message.get(), false);
    }

    /** The held-key state of a skill, or null when its key is not held. */
    @Override
    public TickingSkill getHeldSkill(ManasSkill skill) {
        return held.get(skill);
    }

    // ----- host path from the skill keys

    /** Key press: ACTIVATE_SKILL, then (off cooldown or allowed to ignore it) onPressed, and the hold starts. */
    @Override
    public void pressSkill(ManasSkill skill, int keyNumber) {
        ManasSkillInstance instance = skills.get(skill);
        if (instance == null) return;
        int mode = instance.getMode();
        Changeable<ManasSkillInstance> activated = Changeable.of(instance);
        if (SkillEvents.ACTIVATE_SKILL.invoker().activateSkill(activated, owner(), keyNumber, mode).isFalse()) return;
        instance = activated.get();
        if (instance == null || !instance.canInteractSkill(owner())) return;
        if (instance.onCoolDown(mode) && !instance.canIgnoreCoolDown(owner(), mode)) return;
        instance.onPressed(owner(), keyNumber, mode);
        held.put(instance.getSkill(), new TickingSkill(instance.getSkill(), keyNumber, mode));
    }

    /** Key release: onRelease with the ticks held (while the skill still counts as ticking), then the hold ends. */
    @Override
    public void releaseSkill(ManasSkill skill, int keyNumber) {
        TickingSkill state = held.get(skill);
        ManasSkillInstance instance = skills.get(skill);
        if (state == null || instance == null) return;
        instance.onRelease(owner(), state.getHeldTicks(), keyNumber, state.getMode());
        held.remove(skill);
    }

    @Override
    public void scrollSkill(ManasSkill skill, double delta) {
        ManasSkillInstance instance = skills.get(skill);
        if (instance != null && instance.canScroll(owner(), instance.getMode())) instance.onScroll(owner(), delta, instance.getMode());
    }

    /** Toggle key: flips the toggle of a skill that can be toggled and calls onToggleOn/onToggleOff. */
    @Override
    public void toggleSkill(ManasSkill skill) {
        ManasSkillInstance instance = skills.get(skill);
        if (instance == null || !instance.canBeToggled(owner())) return;
        instance.setToggled(!instance.isToggled());
        if (instance.isToggled()) instance.onToggleOn(owner());
        else instance.onToggleOff(owner());
        markDirty();
    }

    /** Mode key: moves the instance to the skill's next (or previous) mode; a negative next mode keeps the mode. */
    @Override
    public void switchMode(ManasSkill skill, boolean reverse) {
        ManasSkillInstance instance = skills.get(skill);
        if (instance == null) return;
        int next = skill.nextMode(owner(), instance, instance.getMode(), reverse);
        // A negative next mode refuses the switch.
        if (next < 0) return;
        instance.setMode(next);
        markDirty();
    }

    /** Every tick of the entity: held skills, onTick where canTick; once a second cooldowns and remove times. */
    @Override
    public void tick() {
        boolean second = ++ticks % 20 == 0;
        for (ManasSkillInstance instance : List.copyOf(skills.values())) {
            if (second) {
                SkillAccess.tickCoolDowns(instance);
                if (instance.getRemoveTime() > 0) instance.setRemoveTime(instance.getRemoveTime() - 1);
                if (instance.getRemoveTime() == 0) {
                    forgetSkill(instance);
                    continue;
                }
            }
            if (instance.canTick(owner())) instance.onTick(owner());
        }
        for (TickingSkill state : List.copyOf(held.values())) {
            if (!state.tick(owner())) held.remove(state.getSkill());
        }
    }

    // ----- NBT

    @Override
    public void save(class_2487 data) {
        class_2499 list = new class_2499();
        for (ManasSkillInstance instance : skills.values()) list.add(instance.toNBT());
        data.method_10566("skills", list);
    }

    @Override
    public void load(class_2487 data) {
        skills.clear();
        held.clear();
        class_2499 list = data.method_10554("skills", 10);
        for (int i = 0; i < list.size(); i++) {
            ManasSkillInstance instance = ManasSkillInstance.fromNBT(list.method_10602(i));
            SkillAccess.setOwner(instance, owner());
            skills.put(instance.getSkill(), instance);
        }
    }
}
