package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.network.api.util.Changeable;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_5250;
import net.minecraft.class_9109;

/**
 * Stand-in for ManasCore's ManasSkill: a registered skill. Its callbacks are called by the skill
 * storage (Skills) and ManasCore's entity hooks with the entity's instance of the skill; the defaults
 * do nothing and allow everything.
 */
public class ManasSkill {
    public ManasSkillInstance createDefaultInstance() {
        return new ManasSkillInstance(this);
    }

    public class_2960 getRegistryName() {
        return SkillAPI.getSkillRegistry().getId(this);
    }

    /** Translatable "namespace.skill.path". */
    public class_5250 getName() {
        class_2960 id = getRegistryName();
        return class_2561.method_43471(id.method_12836() + ".skill." + id.method_12832().replace('/', '.'));
    }

    /** The name as shown in chat: in brackets when withBrackets is set. */
    public class_5250 getChatDisplayName(boolean withBrackets) {
        return withBrackets ? class_2561.method_43470("[").method_10852(getName()).method_10852(class_2561.method_43470("]")) : getName();
    }

    public int getMaxMastery() {
        return 100;
    }

    public boolean isMastered(ManasSkillInstance instance, class_1309 entity) {
        return instance.isMastered(entity);
    }

    public void addMasteryPoint(ManasSkillInstance instance, class_1309 entity) {
        addMasteryPoint(instance, entity, 1);
    }

    /** Adds mastery points (SKILL_MASTERY may change the new value); reaching the max calls onSkillMastered. */
    public void addMasteryPoint(ManasSkillInstance instance, class_1309 entity, double points) {
        if (instance.isMastered(entity)) return;
        Changeable<Double> mastery = Changeable.of(instance.getMastery() + points);
        if (SkillEvents.SKILL_MASTERY.invoker().mastery(instance, entity, mastery).isFalse() || mastery.get() == null) return;
        instance.setMastery(mastery.get());
        instance.markDirty();
        if (instance.isMastered(entity)) instance.onSkillMastered(entity);
    }

    /** Number of modes the skill has (one cooldown per mode). */
    public int getModes(ManasSkillInstance instance) {
        return 1;
    }

    /** The mode after (or before, if reverse) the given one. */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        int modes = getModes(instance);
        return reverse ? (mode - 1 + modes) % modes : (mode + 1) % modes;
    }

    /** Longest hold in ticks before the hold ends by itself. */
    public int getMaxHeldTime(ManasSkillInstance instance, class_1309 entity) {
        return 72000;
    }

    public boolean canInteractSkill(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    public boolean canIgnoreCoolDown(ManasSkillInstance instance, class_1309 entity, int mode) {
        return false;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        return false;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onTick(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
    }

    /** Called every tick while the key is held; false ends the hold. */
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        return false;
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
    }

    /** Whether a hold that ends by itself (onHeld false or the max held time) calls onRelease at once. */
    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        return false;
    }

    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
    }

    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onForgetSkill(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onSkillMastered(ManasSkillInstance instance, class_1309 entity) {
    }

    /** The owner deals damage to target; false cancels the damage. */
    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    /** The owner hits target directly (the owner is the direct source); false cancels the damage. */
    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    /** The entity is about to be damaged; false cancels the damage. */
    public boolean onBeingDamaged(ManasSkillInstance instance, class_1309 entity, class_1282 source, float amount) {
        return true;
    }

    /** The entity takes damage after armor; false cancels the damage. */
    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 entity, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    /** The entity dies; false cancels the death. */
    public boolean onDeath(ManasSkillInstance instance, class_1309 entity, class_1282 source) {
        return true;
    }

    public void onRespawn(ManasSkillInstance instance, class_3222 owner, boolean conqueredEnd) {
    }

    /** An effect is about to be added to the entity; false refuses it. */
    public boolean onEffectAdded(ManasSkillInstance instance, class_1309 entity, class_1297 source, Changeable<class_1293> effect) {
        return true;
    }

    /** A projectile hits the entity; the skill may set a deflection and the hit result. */
    public void onProjectileHit(ManasSkillInstance instance, class_1309 entity, class_3966 hitResult, class_1676 projectile, Changeable<class_9109> deflection, Changeable<EntityEvents.ProjectileHitResult> result) {
    }
}
